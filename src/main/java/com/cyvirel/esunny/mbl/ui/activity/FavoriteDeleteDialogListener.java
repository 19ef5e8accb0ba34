/*
 * Answers a button press on the delete dialog: the dialog is dismissed for every button, and only
 * a which value equal to 54321 goes on to call deleteChecked on the activity.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.DialogInterface;

final class FavoriteDeleteDialogListener implements DialogInterface.OnClickListener {

    final FavoriteProductActivity activity;

    FavoriteDeleteDialogListener(FavoriteProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 54321:
                this.activity.deleteChecked();
                break;
        }
    }
}
