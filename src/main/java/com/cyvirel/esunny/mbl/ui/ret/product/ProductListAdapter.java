/*
 * Backs a product list inside a BaseFragment: setProducts supplies the rows, and getView binds
 * each row's text, price, image and checkbox and attaches per-row click listeners. Those listeners
 * share state through package-private fields. selectedProduct records which product a dialog acts
 * on, while one unit picker and one lazily built quantity dialog serve every row. After a unit or
 * count change, the listeners ask the fragment to refresh totals and call notifyDataSetChanged.
 * Checkbox state lives in each entity's checked flag, which isAllChecked and getCheckedProducts
 * read.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.listener.CheckedChangeListener;
import com.cyvirel.esunny.mbl.ui.shop.BaseFragment;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductListAdapter extends BaseAdapter {
    /**
     * Text field of the quantity dialog, looked up again each time that dialog is shown; it stays
     * null until the first show.
     */
    EditText quantityInput;
    Dialog quantityDialog;
    UnitListDialog unitPicker;
    BaseFragment fragment;
    private ArrayList<RetProductEntity> products;
    private LayoutInflater inflater;
    CheckedChangeListener listener;
    /**
     * Product that the open unit picker or quantity dialog writes into; the row listeners set it
     * before showing either one.
     */
    RetProductEntity selectedProduct;

    public ProductListAdapter(BaseFragment fragment) {
        this.inflater = LayoutInflater.from(fragment.getActivity());
        this.fragment = fragment;
        // Built once per adapter and reused for every row; UnitSelectListener receives each pick.
        this.unitPicker = new UnitListDialog(this.fragment.getActivity(), "请选择单位");
        this.unitPicker.setSelectionListener(new UnitSelectListener(this));
    }

    /**
     * StringBuffer.append writes a null value as the text null, so a null field shows as the
     * prefix followed by null.
     */
    private static String concat(String prefix, String value) {
        return new StringBuffer(prefix).append(value).toString();
    }

    public final void setSelectionListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public final void setProducts(ArrayList<RetProductEntity> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public final void checkAll(boolean isAllChecked) {
        // Does nothing on a null or empty list, so no redraw is requested then.
        if (this.products != null && !this.products.isEmpty()) {
            for (int i = 0; i < this.products.size(); i++) {
                this.products.get(i).checked = isAllChecked;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * An absent or empty list counts as not all checked, so a select-all box stays off when there
     * are no rows; otherwise the loop stops at the first unchecked product.
     */
    public final boolean isAllChecked() {
        if (this.products == null || this.products.isEmpty()) {
            return false;
        }
        for (int i = 0; i < this.products.size(); i++) {
            if (!this.products.get(i).checked) {
                return false;
            }
        }
        return true;
    }

    /**
     * Never returns null: an absent list yields an empty result, and checked products keep their
     * list order.
     */
    public final ArrayList<RetProductEntity> getCheckedProducts() {
        ArrayList<RetProductEntity> checkedProducts = new ArrayList<>();
        if (this.products == null || this.products.isEmpty()) {
            return checkedProducts;
        }
        Iterator<RetProductEntity> productIterator = this.products.iterator();
        while (productIterator.hasNext()) {
            RetProductEntity product = productIterator.next();
            if (product.checked) {
                checkedProducts.add(product);
            }
        }
        return checkedProducts;
    }

    public final int getCheckedCount() {
        return getCheckedProducts().size();
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        if (this.products != null) {
            return this.products.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        // Returns null for an absent or empty list; otherwise the position must be in range, or
        // ArrayList.get throws IndexOutOfBoundsException.
        if (this.products == null || this.products.isEmpty()) {
            return null;
        }
        return this.products.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder;
        // A recycled row brings its holder back through the view tag, so child views are looked up
        // only when a row is first inflated.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.layout_ret_product_item, null);
            holder = new ProductViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }
        RetProductEntity product = (RetProductEntity) getItem(position);
        holder.partNoText.setText(concat("国际码：", product.npartno));
        holder.modelText.setText(concat("规格：", product.pmodel));
        holder.nameText.setText(product.pname);
        holder.selectCheckBox.setChecked(product.checked);
        // A price shows only when a unit exists and its price is non-zero; for example, a price of
        // 0.0 shows the no-quote text. The same flag decides whether tapping the unit opens the
        // picker.
        boolean hasProductUnit = product.productUnit != null && product.productUnit.price != 0.0d;
        if (hasProductUnit) {
            holder.priceText.setText(concat("￥", AppUtils.formatToFourDecimals(String.valueOf(product.productUnit.price))));
        } else {
            holder.priceText.setText("暂无报价");
        }
        if (product.productUnit != null) {
            // Total, unit and count show only when the product has a unit, and are blank otherwise.
            holder.totalText.setText(concat("￥", product.productUnit.getTotalPrice()));
            holder.unitText.setText(product.productUnit.unit);
            holder.countText.setText(String.valueOf(product.productUnit.count));
        } else {
            holder.totalText.setText("");
            holder.unitText.setText("");
            holder.countText.setText("");
        }
        // Set before the URL so the default image is in place when NetworkImageView starts
        // loading.
        holder.productImage.setDefaultImageResId(R.drawable.icon_photo_def);
        holder.productImage.setImageUrl(product.picurl, ImageLoaderHolder.getInstance().getImageLoader());
        // New listeners are created on every bind, so a recycled row's handlers carry the product
        // now shown, not the one bound before.
        holder.addCartButton.setOnClickListener(new AddToWaitListListener(this, product));
        holder.unitText.setOnClickListener(new ProductUnitPickerListener(this, hasProductUnit, product));
        holder.countText.setOnClickListener(new ProductQuantityClickListener(this, product));
        holder.bodyLayout.setOnClickListener(new ProductNoOpListener(this));
        holder.selectCheckBox.setOnClickListener(new ProductCheckToggleListener(this, product));
        return convertView;
    }
}
