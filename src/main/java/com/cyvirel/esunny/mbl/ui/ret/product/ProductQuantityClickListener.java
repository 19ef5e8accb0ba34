/*
 * Opens the shared number-entry dialog for a tapped product's count, creating the dialog on first
 * use and reusing it for every later row.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

final class ProductQuantityClickListener implements View.OnClickListener {
    private final RetProductEntity product;
    final ProductListAdapter adapter;

    ProductQuantityClickListener(ProductListAdapter productListAdapter, RetProductEntity retProductEntity) {
        this.adapter = productListAdapter;
        this.product = retProductEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Recorded before the dialog opens, so ProductQuantityListener knows which product's count
        // to change.
        this.adapter.selectedProduct = this.product;
        if (this.adapter.quantityDialog == null) {
            this.adapter.quantityDialog = DialogFactory.createNumberDialog(this.adapter.fragment.getActivity(), "取消", "确定", "请输入数量", new ProductQuantityListener(this.adapter), "请输入数量");
        }
        // The input field is looked up on every show, so ProductQuantityListener reads the field
        // of the dialog actually displayed.
        this.adapter.quantityInput = (EditText) this.adapter.quantityDialog.findViewById(R.id.et_new_product_classify);
        this.adapter.quantityDialog.show();
    }
}
