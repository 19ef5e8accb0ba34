/*
 * Opens the adapter's number dialog for one row's product. It records the product in
 * selectedProduct, creates the dialog on first use with ProductListQuantityDialogListener
 * attached, and refreshes quantityInput before showing it.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

final class QuantityClickListener implements View.OnClickListener {

    final ProductListItemAdapter owner;
    private final ProductEntity product;

    QuantityClickListener(ProductListItemAdapter owner, ProductEntity product) {
        super();
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        owner.selectedProduct = this.product;
        if (owner.quantityDialog == null) {
            owner.quantityDialog = DialogFactory.createNumberDialog(owner.context, "取消", "确定", "请输入数量",
                    new ProductListQuantityDialogListener(owner), "请输入数量");
        }

        // Looked up on each click so that the dialog listener always reads the field of the dialog
        // the adapter holds now.
        owner.quantityInput = (EditText) owner.quantityDialog.findViewById(R.id.et_new_product_classify);
        owner.quantityDialog.show();
    }

}
