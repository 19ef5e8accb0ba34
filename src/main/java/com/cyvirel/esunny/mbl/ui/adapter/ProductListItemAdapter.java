/*
 * Adapts a product list to rows that show name, codes and price, plus a per-product unit and
 * quantity editor, and lets each row add its product to the cart or submit it as a favorite. The
 * adapter is the shared state for its helper listeners: they set selectedProduct, open unitDialog
 * or quantityDialog, write the chosen unit or count back into the product, and call
 * notifyDataSetChanged to redraw. Network calls go through cartService and favoriteService with
 * callbacks that report through context, which must be a BaseActivity.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.api.ProductController;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import de.greenrobot.event.EventBus;
import com.cyvirel.esunny.mbl.entity.ReqAddProductItem;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import java.util.ArrayList;

/**
 * 商品列表适配器
 */
public final class ProductListItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<ResProductEntity.ProductEntity> products;

    private ProductController favoriteService;
    private CartController cartService;

    /**
     * One unit picker shared by all rows. ProductListUnitClickListener refills it for each product
     * and ProductUnitListener applies the choice.
     */
    UnitListDialog unitDialog;
    Context context;
    /**
     * Product whose unit or quantity dialog is open. The click listeners set it before showing a
     * dialog, and the dialog listeners read it.
     */
    ProductEntity selectedProduct;

    /**
     * quantityDialog is created once, on the first quantity click, and reused; quantityInput is
     * fetched again from it on every click.
     */
    EditText quantityInput;
    Dialog quantityDialog;

    public ProductListItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        unitDialog = new UnitListDialog(this.context, "请选择单位");
        favoriteService = new ProductController();
        cartService = new CartController();

        // Registered once only, so the listener finds its target through selectedProduct rather
        // than holding a product of its own.
        unitDialog.setSelectionListener(new ProductUnitListener(this));
    }

    /**
     * StringBuffer needs a non-null prefix. A null suffix is appended as the text "null".
     */
    private static String concatText(String prefix, String suffix) {
        return new StringBuffer(prefix).append(suffix).toString();
    }

    /**
     * Posts each argument in order on the default EventBus; with no arguments, nothing is posted.
     */
    public static void postEvent(Object... events) {
        for (Object event : events) {
            EventBus.getDefault().post(event);
        }
    }

    public void setProducts(ArrayList<ProductEntity> products) {
        this.products = products;
        this.notifyDataSetChanged();
    }

    /**
     * Sends the product's chosen unit, count and price to the cart service. productUnit must be
     * non-null; getView disables the cart button when there is no priced unit.
     */
    public void addToCart(final ProductEntity product) {
        final String pid = product.prodid;
        final String qty = String.valueOf(product.productUnit.count);
        final String priceId = product.productUnit.priceno;
        final String unit = product.productUnit.unit;
        final String prodPrice = product.productUnit.price;
        final String deptId = product.deptId;
        final String platId = product.dpid;

        // Without a price number no request is sent, and an error dialog is shown instead.
        if (TextUtils.isEmpty(priceId)) {
            ((BaseActivity) context).showDialog(context.getString(R.string.cart_add_error));
            return;
        }

        ((BaseActivity) context).showLoadingDialog(null);
        cartService.addToCart(pid, qty, unit, priceId, prodPrice, deptId, platId, new CartAddCallback(
this));
    }

    /**
     * Builds a one-item request from the product's prodid, deptId and dpid. Each must be non-empty
     * and not "0"; the first that fails stops the call with its own toast, before any loading
     * dialog opens.
     */
    public void addToFavorite(ProductEntity product) {
        final ArrayList<ReqAddProductItem> products = new ArrayList<ReqAddProductItem>();
        final ReqAddProductItem item = new ReqAddProductItem(product.prodid, product.deptId, product.dpid);
        if (TextUtils.isEmpty(item.pid) || "0".equals(item.pid)) {
            ToastUtils.showLong(this.context, "没有商品信息");
            return;
        }
        if (TextUtils.isEmpty(item.deptId) || "0".equals(item.deptId)) {
            ToastUtils.showLong(this.context, "没有平台信息");
            return;
        }
        if (TextUtils.isEmpty(item.dpid) || "0".equals(item.dpid)) {
            ToastUtils.showLong(this.context, "没有商品认领信息");
            return;
        }

        products.add(item);
        ((BaseActivity) context).showLoadingDialog(null);
        favoriteService.commitProducts(products, new FavoriteAddCallback(this));
    }

    @Override
    public int getCount() {
        return this.products != null ? this.products.size() : 0;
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
        final ProductListItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_product_item, null);
            holder = new ProductListItemViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProductListItemViewHolder) convertView.getTag();
        }

        final ProductEntity product = (ProductEntity) getItem(position);

        holder.npartnoText.setText(concatText("国际码：", product.npartno));
        holder.pmodelText.setText(concatText("规格：", product.pmodel));
        // Only "Y" shows the plain name. Any other value, null included, appends the
        // five-character marker in red.
        if ("Y".equals(product.isreturn)) {
            holder.nameText.setText(product.prodname);
        } else {
            // Example: prodname "Pen" has length 3, so the text has 8 characters; black covers 0–3
            // and red covers 3–8, which is exactly the marker.
            int length = product.prodname.length();
            Spannable spans = new SpannableStringBuilder(product.prodname + "[不可退]");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            spans.setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.setSpan(colorSpan, length, length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameText.setText(spans);
        }
        holder.photoView.setDefaultImageResId(R.drawable.icon_photo_def);
        holder.photoView.setImageUrl(product.imgurl, ImageLoaderHolder.getInstance().getImageLoader());
        // The opened flag lives on the product, not the row, so the edit area stays correct when
        // rows are recycled.
        holder.editLayout.setVisibility(product.opened ? View.VISIBLE : View.GONE);

        // New listeners are made on every bind, so a recycled row acts on the product it now
        // shows.
        holder.editIcon.setOnClickListener(new ToggleOpenedListener(this, product));
        // A row counts as priced only if a unit is chosen and its price is non-empty. This one
        // flag gates pfText, the cart button and the unit picker.
        boolean hasPrice = product.productUnit != null && !TextUtils.isEmpty(product.productUnit.price);
        if (hasPrice) {
            // Example: price "12.5" with unit "box" shows "￥12.5/box".
            holder.priceText.setText(concatText("￥", product.productUnit.price + "/" + product.productUnit.unit));
        } else {
            holder.priceText.setText("暂无报价");
        }
        holder.pfText.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
        holder.addCartButton.setEnabled(hasPrice);
        holder.unitText.setEnabled(hasPrice);
        // Total, unit and count need a chosen unit even when it has no price, and are blank
        // without one.
        if (product.productUnit != null) {
            holder.totalText.setText(concatText("￥", product.productUnit.getTotalPrice()));
            holder.unitText.setText(product.productUnit.unit);
            holder.cntText.setText(String.valueOf(product.productUnit.count));
        } else {
            holder.totalText.setText("");
            holder.unitText.setText("");
            holder.cntText.setText("");
        }
        holder.unitText.setOnClickListener(new ProductListUnitClickListener(this, product));
        holder.cntText.setOnClickListener(new QuantityClickListener(this, product));
        holder.addCartButton.setOnClickListener(new ProductListAddToCartClickListener(this, product));
        holder.mineButton.setOnClickListener(new AddToFavoriteClickListener(this, product));
        return convertView;
    }

}
