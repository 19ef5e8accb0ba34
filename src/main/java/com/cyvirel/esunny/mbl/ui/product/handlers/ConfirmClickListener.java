/*
 * Handles a click on the owning fragment's dialog and deletes the adapter's checked products for
 * one button value.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import android.content.DialogInterface;

final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {
    final RetTodoFragment owner;

    ConfirmClickListener(RetTodoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the switch, so every button closes it, and only the value
        // 54321 deletes anything.
        dialog.dismiss();
        switch (which) {
            case 54321:
                owner.deleteProducts(owner.productAdapter.getCheckedProducts());
                break;
        }
    }

}
