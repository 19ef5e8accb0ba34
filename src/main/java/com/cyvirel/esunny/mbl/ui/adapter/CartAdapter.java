/*
 * Shows cart lines with selection boxes, prices and an editable quantity and unit. Row clicks go
 * to small listener classes in this package that share this adapter's package-private fields. The
 * clicked row's entity is kept in selectedCart; the quantity dialog or the unit picker then
 * applies the change to it, calls CartFragment.updateCartItem and redraws. Selection state lives
 * on each entity's checked flag and is read back through isAllChecked and getCheckedCarts. The
 * fragment passed in must be a CartFragment, because the dialog callbacks cast it.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

/**
 * 购物车适配器
 */
public final class CartAdapter extends BaseAdapter {

    /**
     * 购物车产品列表
     */
    private ArrayList<ResCartEntity.CartEntity> carts;

    /**
     * 布局填充器
     */
    private LayoutInflater inflater;
    
    // 关联的碎片
    Fragment fragment;
    
    // 单位选择
    UnitListDialog unitPicker;
    /**
     * 输入对话框
     */
    Dialog quantityDialog;
    /**
     * Text field of the quantity dialog. CartEditClickListener looks it up again each time it
     * opens the dialog, and CartQuantityDialogListener reads it on confirm.
     */
    EditText quantityInput;
    
    // 选择监听器
    CheckedChangeListener selectionListener;
    
    // 当前编辑的商品
    ResCartEntity.CartEntity selectedCart;

    public CartAdapter(Fragment fragment) {
        super();
        this.inflater = LayoutInflater.from(fragment.getActivity());
        this.fragment = fragment;
        // 单位选择
        this.unitPicker = new UnitListDialog(fragment.getActivity(), "请选择单位");
        // One picker serves all rows. CartUnitClickListener refills its items before each show,
        // and CartUnitPickCallback applies the choice to selectedCart.
        this.unitPicker.setSelectionListener(new CartUnitPickCallback(this));      
    }
    
    /**
     * StringBuffer appends a null s2 as the text "null", so a missing field shows as, e.g.,
     * "规格：null".
     */
    private static String concat(String s1, String s2) {
    	return new StringBuffer(s1).append(s2).toString();
    }
    
    public void setSelectionListener(CheckedChangeListener listener) {
    	this.selectionListener = listener;
    }
    
    /**
     * 设置数据源
     * @param carts 预设的产品列表
     */
    public void setCarts(ArrayList<ResCartEntity.CartEntity> carts) {
        this.carts = carts;
        notifyDataSetChanged();
    }
    
    /**
     * Sets every entry's flag and redraws once; a null or empty list is left alone and is not
     * redrawn.
     */
    public void checkAll(boolean checked) {
    	if (this.carts != null && !this.carts.isEmpty()) {
    		for (int i=0; i<this.carts.size(); i++) {
    			ResCartEntity.CartEntity cart = this.carts.get(i);
    			cart.checked = checked;
    		}
    		notifyDataSetChanged();
    	}
    }
    
    /**
     * Returns false for a null or empty list, so an empty cart never counts as all selected.
     */
    public boolean isAllChecked() {
    	if (this.carts != null && !this.carts.isEmpty()) {
    		for (int i=0; i<this.carts.size(); i++) {
    			if (!this.carts.get(i).checked) {
    				return false;
    			}
    		}
    		return true;
    	}
    	return false;
    }
    
    /**
     * Always returns a new list, empty when nothing is checked. Its elements are the adapter's own
     * entities, so changing them changes the cart rows.
     */
    public ArrayList<ResCartEntity.CartEntity> getCheckedCarts() {
    	ArrayList<ResCartEntity.CartEntity> checkedCarts = new ArrayList<ResCartEntity.CartEntity>();
    	if (this.carts != null && !this.carts.isEmpty()) {
    		for (ResCartEntity.CartEntity cart : this.carts) {
    			if (cart.checked) {
    				checkedCarts.add(cart);
    			}
    		}
    	}
    	
    	return checkedCarts;
    }
    
    /**
     * Builds the whole checked list on each call just to count it.
     */
    public int getCheckedCount() {
    	return this.getCheckedCarts().size();
    }

    @Override
    public int getCount() {
        if (this.carts != null) {
            
            return this.carts.size();
        } else {
            
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (this.carts != null && !this.carts.isEmpty()) {
            
            return this.carts.get(position);
        } else {
            
            return null;
        }
    }

    @Override
    public long getItemId(int position) {

        return position;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CartViewHolder viewHolder;

        if (view == null) {
            view = this.inflater.inflate(R.layout.layout_cart_product_item, null);

            viewHolder = new CartViewHolder(this, view);
            
            view.setTag(viewHolder);
        } else {
            viewHolder = (CartViewHolder) view.getTag();
        }
        
        ResCartEntity.CartEntity cart = (ResCartEntity.CartEntity) this.getItem(position);
        
		// 国际码
        viewHolder.npartnoView.setText(concat("国际码：", cart.npartno));
        // 规格
        viewHolder.modelView.setText(concat("规格：", cart.pmodel));
        // 名称
        viewHolder.nameView.setText(cart.prodname);
        // 选择状态
        viewHolder.checkBox.setChecked(cart.checked);
        // 单价
        viewHolder.priceView.setText(concat("￥", AppUtils.formatToFourDecimals(cart.price)));
        // 小计
        viewHolder.totalView.setText(concat("￥", cart.getTotalPrice()));
        // 单位
        viewHolder.unitView.setText(cart.unit);
        // 数量
        viewHolder.quantityView.setText(cart.quantity);

        viewHolder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
        // Loads through the shared ImageLoader from ImageLoaderHolder; each bind sets the URL
        // again, so a recycled row shows its new product's photo.
        viewHolder.photoView.setImageUrl(cart.imgurl, ImageLoaderHolder.getInstance().getImageLoader());
        viewHolder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
        
        // Listeners are rebuilt on every bind so a recycled row acts on the entity now at this
        // position, not the one it showed before.
        viewHolder.quantityView.setOnClickListener(new CartEditClickListener(this, cart));
        viewHolder.unitView.setOnClickListener(new CartUnitClickListener(this, cart));
        // The box reacts to clicks rather than checked changes, so the setChecked call above does
        // not fire CartCheckClickListener when a row is rebound.
        viewHolder.checkBox.setOnClickListener(new CartCheckClickListener(this, cart));

        return view;
    }
}
