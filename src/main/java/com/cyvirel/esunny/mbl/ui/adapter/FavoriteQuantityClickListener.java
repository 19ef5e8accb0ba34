/*
 * Opens the shared quantity dialog for one product row, first storing that product in the
 * adapter's selectedProduct so the dialog's confirm handler knows which product to update. The
 * dialog is created once per adapter and reused for later clicks.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

final class FavoriteQuantityClickListener implements View.OnClickListener {
    final FavoriteProductAdapter owner;
    private final ResProductEntity.ProductEntity product;

    FavoriteQuantityClickListener(FavoriteProductAdapter adapter,
            ResProductEntity.ProductEntity productEntity) {
        owner = adapter;
        product = productEntity;
    }

    @Override
    public void onClick(View v) {
        owner.selectedProduct = product;
        if (owner.quantityDialog == null) {
            owner.quantityDialog = DialogFactory
                    .createNumberDialog(owner.context, "取消", "确定", "请输入数量", new FavoriteQuantityDialogListener(
                            owner), "请输入数量");
        }
        // The input field is looked up on every open so quantityInput points at the field inside
        // the dialog being shown.
        owner.quantityInput = (EditText) owner.quantityDialog
                .findViewById(R.id.et_new_product_classify);
        owner.quantityDialog.show();
    }
}
