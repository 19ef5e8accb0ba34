/*
 * Button handler for BaseFragment's error dialog; any button press just closes the dialog.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    final BaseFragment fragment;

    DialogDismissListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
