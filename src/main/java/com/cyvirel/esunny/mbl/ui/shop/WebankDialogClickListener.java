/*
 * Handles a click on WebankFragment's input dialog: it checks the two entered fields and starts
 * the sign-in request with them.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.util.ToastUtils;

final class WebankDialogClickListener implements DialogInterface.OnClickListener {
  private final WebankFragment fragment;

  WebankDialogClickListener(WebankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    // The dialog closes before validation, so the empty-field toasts appear with the dialog
    // already gone.
    dialog.dismiss();
    switch (id) {
      // Only button id 11111 submits; any other id just closes the dialog.
      case 11111: {
        String oaNumber = fragment.oaNumberEdit.getText().toString();
        String customerCode = fragment.customerCodeEdit.getText().toString();
        if (TextUtils.isEmpty(oaNumber)) {
          ToastUtils.showLong(fragment.getActivity(), "经办人OA号不能为空");
        } else if (TextUtils.isEmpty(customerCode)) {
          ToastUtils.showShort(fragment.getActivity(), "客户编号不能为空！");
        } else {
          fragment.showProgress(null);
          fragment.webankService.signIn(oaNumber, customerCode, new WebankSignCallback(fragment, oaNumber, customerCode));
          // The fields are cleared after the request starts; the callback keeps its own copies of
          // both values to build the loan page address.
          fragment.oaNumberEdit.setText("");
          fragment.customerCodeEdit.setText("");
        }
        break;
      }
    }
  }
}
