/*
 * Backs a ListView of nearby products and is the hub for the per-row listeners in this package.
 * getView binds each product's text, image, price and unit state, then attaches fresh listeners
 * that capture that product. Those listeners share state through the package-private fields
 * selectedProduct, quantityDialog, quantityInput and unitPicker, and they call back into addToCart
 * or addProductItem. A change to a product's count, unit or opened flag appears on screen through
 * notifyDataSetChanged, which reruns getView. The context must be a BaseActivity, because loading
 * dialogs and error reporting are reached through a cast.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.ReqAddProductItem;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import java.util.ArrayList;

public final class NearbyProductAdapter extends BaseAdapter {
    private ArrayList<ResProductEntity.ProductEntity> products;
    private LayoutInflater inflater;
	/**
	 * The product most recently targeted by the unit picker or the quantity dialog; those dialogs
	 * write into it when the user confirms.
	 */
	ResProductEntity.ProductEntity selectedProduct;
	Dialog quantityDialog;
	EditText quantityInput;
	Context context;
	UnitListDialog unitPicker;
	private CartController cartApi;
	private ProductController productApi;

    public NearbyProductAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

        // One picker serves all rows: ShowUnitsListener refills its items on each click, and
        // UnitSelectListener writes the chosen unit into selectedProduct.
        unitPicker = new UnitListDialog(this.context, "请选择单位");
        productApi = new ProductController();
        cartApi = new CartController();

        unitPicker.setSelectionListener(new UnitSelectListener(this));
    }
    
    private static String concatText(String s1, String s2) {
    	// s1 must not be null, because StringBuffer(String) rejects null; a null s2 is appended as
    	// the text "null".
    	return new StringBuffer(s1).append(s2).toString();
    }
    
    public static void postEvent(Object... objects) {
    	// Each argument is posted as a separate event on the default EventBus, in argument order.
    	for (Object e : objects) {
			de.greenrobot.event.EventBus.getDefault().post(e);
		}
    }
    
    public final void addToCart(ResProductEntity.ProductEntity item) {
    	String prodid = item.prodid;
    	// The product's selected unit supplies the count, unit, price and price number, so
    	// whatever the row dialogs chose is what reaches the cart. productUnit must be non-null
    	// here; getView disables the add-to-cart button whenever no priced unit exists.
    	String count = String.valueOf(item.productUnit.count);
    	String priceno = item.productUnit.priceno;
    	String unit = item.productUnit.unit;
    	String price = item.productUnit.price;
    	String deptId = item.deptId;
    	String dpid = item.dpid;
    	
    	((BaseActivity) context).showLoadingDialog(null);
    	// AddToCartCallback hides the loading dialog shown just above once the reply arrives.
    	cartApi.addToCart(prodid, count, unit, priceno, price, deptId, dpid, new AddToCartCallback(this));
    }
    
    public final void setProducts(ArrayList<ResProductEntity.ProductEntity> products) {
        this.products = products;
        notifyDataSetChanged();
    }


	public final void addProductItem(ResProductEntity.ProductEntity item) {
		ArrayList<ReqAddProductItem> list = new ArrayList<ReqAddProductItem>();
		ReqAddProductItem reqItem = new ReqAddProductItem(item.prodid, item.deptId, item.dpid);
		// The ids are checked in the order pid, deptId, dpid, and each is rejected when empty or
		// "0". The first failure shows its toast and returns before any loading dialog or request.
		if (TextUtils.isEmpty(reqItem.pid) || "0".equals(reqItem.pid)) {
			ToastUtils.showLong(this.context, "没有商品信息");
			return;
		}
		if (TextUtils.isEmpty(reqItem.deptId) || "0".equals(reqItem.deptId)) {
			ToastUtils.showLong(this.context, "没有平台信息");
			return;
		}
		if (TextUtils.isEmpty(reqItem.dpid) || "0".equals(reqItem.dpid)) {
			ToastUtils.showLong(this.context, "没有商品认领信息");
			return;
		}
		
		list.add(reqItem);
		((BaseActivity) context).showLoadingDialog(null);
		// The request list always holds exactly this one item; AddItemCallback hides the loading
		// dialog and reports the outcome.
		this.productApi.commitProducts(list, new AddItemCallback(this));
	}


    @Override
    public final int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Returns null when no list has been set or the list is empty.
        return products != null && !products.isEmpty() ? products.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids do not stay with a product across setProducts
        // calls.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final NearbyProductViewHolder holder;
        // A row is inflated only when the list offers no recycled view. A recycled row carries its
        // NearbyProductViewHolder in its tag, so every listener below is rebound to drop the
        // product the row showed before.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_nearby_product_item, null);
            holder = new NearbyProductViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (NearbyProductViewHolder) convertView.getTag();
        }
        final ResProductEntity.ProductEntity item = (ResProductEntity.ProductEntity) getItem(position);
        holder.npartnoView.setText(concatText("国际码：", item.npartno));
        holder.modelView.setText(concatText("规格：", item.pmodel));
        holder.nameView.setText(item.prodname);
        holder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
        holder.photoView.setImageUrl(item.imgurl, ImageLoaderHolder.getInstance().getImageLoader());
        holder.editLayout.setVisibility(item.opened ? View.VISIBLE : View.GONE);
        holder.editIcon.setOnClickListener(new ToggleOpenListener(this, item));
        boolean hasPrice = false;
        // A product counts as priced only when it has a selected unit with a non-empty price. For
        // example, price "12.5" with unit "box" shows ￥12.5/box, while a null unit or an empty
        // price shows the no-quote text.
        if (item.productUnit != null && !TextUtils.isEmpty(item.productUnit.price)) hasPrice = true;
        if (hasPrice) {
        	holder.priceView.setText(concatText("￥", item.productUnit.price + "/" + item.productUnit.unit));        	
        } else {
        	holder.priceView.setText("暂无报价");        	
        }
        
        holder.pfView.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
                
        // Without a price, adding to the cart and opening the unit picker are both disabled; the
        // count view stays clickable.
        holder.addCartButton.setEnabled(hasPrice);
        holder.unitView.setEnabled(hasPrice);
        
        // Total, unit and count are filled in whenever a unit exists, even when it has no price,
        // and are blank without one.
        if (item.productUnit != null) {
        	holder.totalView.setText(concatText("￥", (item.productUnit.getTotalPrice())));
            holder.unitView.setText(item.productUnit.unit);
            holder.countView.setText(String.valueOf(item.productUnit.count));
        } else {
            holder.totalView.setText("");
            holder.unitView.setText("");
            holder.countView.setText("");
        }

        holder.unitView.setOnClickListener(new ShowUnitsListener(this, item));
        holder.countView.setOnClickListener(new EditQuantityListener(this, item));
        holder.addCartButton.setOnClickListener(new AddToCartClickListener(this, item));
        holder.mineButton.setOnClickListener(new AddItemClickListener(this, item));
        return convertView;
    }
}
