/*
 * Receives the address-list reply for the order-commit screen and fills the receiver, phone and
 * address views from the entry marked as default. A null reply shows the network-error dialog. An
 * expired cookie shows the timeout tips, and any status other than "0" shows the server's error
 * message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.List;

final class OrderCommitAddressCallback implements ObjectCallback {

    OrderCommitAddressCallback(OrderCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // Hidden first so that the loading dialog closes on every outcome, including the early
        // return for an expired cookie.
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
        } else {
            ResAddressEntity addressResult = (ResAddressEntity) obj;

            if (activity.isCookieInvalid(addressResult)) {
                activity.showCookieTimeoutTips(addressResult);
                return;
            } else {
                if ("0".equals(addressResult.status)) {
                    List<ResAddressEntity.AddressEntity> addressList = addressResult.addressMOList;
                    if (addressList != null) {
                        // Only the first entry whose isdefault is "1" is taken. If no entry is
                        // default, activity.address keeps whatever it held before.
                        for (ResAddressEntity.AddressEntity address : addressList) {
                            if ("1".equals(address.isdefault)) {
                                activity.address = address;
                                break;
                            }
                        }

                        // The views are filled only while an address is known. An empty list, or a
                        // list with no default and no earlier address, leaves them as they were.
                        if (activity.address != null) {
                            activity.receiverView.setText(activity.address.contact);
                            activity.telView.setText(activity.address.mtel);
                            activity.addressView.setText(AppUtils.concat("收货地址：", activity.address.getAddress()));
                        }
                    }

                } else {
                    activity.showDialog(addressResult.getErrorMsg());
                }
            }
        }
    }

    final OrderCommitActivity activity;
}
