/*
 * Shared click handler for the detail screen's receive and close confirmation dialogs. It tells
 * the two apart by comparing the clicked dialog with activity.receiveDialog and
 * activity.closeDialog.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.DialogInterface;

final class OrderDetailDialogListener implements DialogInterface.OnClickListener {
    OrderDetailDialogListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed for every button before dispatch, so buttons that trigger
        // nothing still close it.
        dialog.dismiss();
        if (dialog.equals(activity.receiveDialog)) {
            switch (which) {
                // Only a which value of 54321 runs confirmReceipt. Any other button value falls
                // through and does nothing.
                case 54321:
                    activity.confirmReceipt();
                    break;
                default:
                    break;
            }
        } else if (dialog.equals(activity.closeDialog)) {
            switch (which) {
                case 54321:
                    activity.closeOrder();
                    break;
                default:
                    break;
            }
        }
    }

    final OrderDetailActivity activity;
}
