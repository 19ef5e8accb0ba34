/*
 * Feeds a ListView of favorite products, binding each product to a recycled row and attaching
 * per-row click listeners that carry the product they were bound with. The listener classes share
 * state through package-visible fields here: a unit or count click stores its product in
 * selectedProduct before opening the shared picker or dialog, and the picker's or dialog's
 * callback later writes to that stored product. Checked flags live on the product objects
 * themselves, so select-all, all-checked and checked-product queries read and write the very list
 * handed to setProducts.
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
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;

import java.util.ArrayList;

/**
 * 常用商品列表适配器
 */
public final class FavoriteProductAdapter extends BaseAdapter {
    private ArrayList<ResProductEntity.ProductEntity> products;
    private LayoutInflater inflater;
    /**
     * Built on the first count click and reused after that; quantityInput is looked up again from
     * it on each open.
     */
    Dialog quantityDialog;
    EditText quantityInput;
    UnitListDialog unitPicker;
    /**
     * Product being edited; a row click sets it before a dialog opens, and the dialog callbacks
     * read it.
     */
    ResProductEntity.ProductEntity selectedProduct;
    CheckedChangeListener listener;

    Context context;

    public FavoriteProductAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // One picker serves every row; its selection callback writes to selectedProduct.
        unitPicker = new UnitListDialog(this.context, "请选择单位");
        unitPicker.setSelectionListener(new FavoriteUnitSelectListener(this));
    }

    /**
     * A null s1 makes the StringBuffer constructor throw NullPointerException, while a null s2 is
     * appended as the text null.
     */
    private static String concat(String s1, String s2) {
        return new StringBuffer(s1).append(s2).toString();
    }

    public void setListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setProducts(ArrayList<ResProductEntity.ProductEntity> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is a no-op; otherwise every flag is set and the rows redrawn, without
     * calling listener.
     */
    public void selectAll(boolean selectAll) {
        if (products != null && !products.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {
                products.get(i).checked = selectAll;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * False for a null or empty list, so select-all never shows as on when there is nothing to
     * select; otherwise true only when each product is checked.
     */
    public boolean isAllChecked() {
        if (products == null || products.isEmpty()) {
            return false;
        }
        for (int i = 0; i < products.size(); i++) {
            if (!products.get(i).checked) {
                return false;
            }
        }
        return true;
    }

    public ArrayList<ResProductEntity.ProductEntity> getCheckedProducts() {
        ArrayList<ResProductEntity.ProductEntity> result = new ArrayList<ResProductEntity.ProductEntity>();
        if (products == null || products.isEmpty()) {
            return result;
        }
        for (ResProductEntity.ProductEntity p : products) {
            if (p.checked) {
                result.add(p);
            }
        }
        return result;
    }

    public int getCheckedCount() {
        return getCheckedProducts().size();
    }

    @Override
    public int getCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return products != null && !products.isEmpty() ? products.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FavoriteViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_favorite_product_item,
                    null);
            holder = new FavoriteViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FavoriteViewHolder) convertView.getTag();
        }
        ResProductEntity.ProductEntity product = (ResProductEntity.ProductEntity) getItem(position);
        holder.partNoView.setText(concat("国际码：", product.npartno));
        holder.pmodeView.setText(concat("规格：", product.pmodel));
        holder.pnameView.setText(product.prodname);
        holder.selectBox.setChecked(product.checked);

        // The price shows and the unit picker opens only when a unit is set and its price text is
        // non-empty; e.g. a unit whose price is "" shows 暂无报价 and blocks the picker, yet the lines
        // below still fill its total, unit and count.
        boolean showUnits = product.productUnit != null
                && !TextUtils.isEmpty(product.productUnit.price);
        if (showUnits) {
            holder.priceView.setText(concat("￥", product.productUnit.price));
        } else {
            holder.priceView.setText("暂无报价");
        }
        // Total, unit and count need a unit. They are blank when productUnit is null.
        if (product.productUnit != null) {
            holder.totalView.setText(concat("￥", product.productUnit.getTotalPrice()));
            holder.unitView.setText(product.productUnit.unit);
            holder.countView.setText(String.valueOf(product.productUnit.count));
        } else {
            holder.totalView.setText("");
            holder.unitView.setText("");
            holder.countView.setText("");
        }
        holder.productImage.setDefaultImageResId(R.drawable.icon_photo_def);
        holder.productImage.setImageUrl(product.imgurl, ImageLoaderHolder.getInstance().getImageLoader());
        // Listeners are created anew on every bind so that a recycled row acts on the product it
        // now shows, not on one it showed before.
        holder.addCartButton.setOnClickListener(new FavoriteAddToCartListener(this, product));
        holder.unitView.setOnClickListener(new UnitPickListener(this, showUnits, product));
        holder.countView.setOnClickListener(new FavoriteQuantityClickListener(this, product));
        holder.bodyLayout.setOnClickListener(new ProductDetailClickListener(this, product));
        holder.selectBox.setOnClickListener(new CheckClickListener(this, product));
        return convertView;
    }
}
