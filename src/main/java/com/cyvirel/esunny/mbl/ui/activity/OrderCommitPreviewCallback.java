/*
 * Fills OrderCommitActivity from an order preview. The response is kept in activity.orderDetail
 * and its products go to productAdapter. The total is shown with a ￥ prefix and four decimals, and
 * the pay types fill payTypeDialog.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity;
import com.cyvirel.esunny.mbl.entity.OrderDetailEntity.PayType;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

class OrderCommitPreviewCallback implements ObjectCallback {

	final OrderCommitActivity activity;

	OrderCommitPreviewCallback(final OrderCommitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data) {
		activity.hideLoadingDialog();
		if (data == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
		} else {
			// This is stored before the status check, so orderDetail also holds a failed or
			// expired response.
			activity.orderDetail = (OrderDetailEntity) data;
			if (activity.isCookieInvalid(activity.orderDetail)) {
				activity.showCookieTimeoutTips(activity.orderDetail);
			} else if ("0".equals(activity.orderDetail.status)) {
				activity.productAdapter.setItems(activity.orderDetail.data);
				activity.totalMoneyView.setText(AppUtils.concat("￥",
						AppUtils.formatToFourDecimals(
								activity.orderDetail.totalamount)));

				ArrayList<UnitOption> payTypes = new ArrayList<UnitOption>();
				for (PayType payType : activity.orderDetail.paytype) {
					payTypes.add(new UnitOption(payType.payvalue, payType));
				}
				activity.payTypeDialog.setItems(payTypes);
				// Preselects the first pay type that has isDefined set. When none has it, nothing
				// is preselected and payTypeView is not changed.
				for (PayType payType : activity.orderDetail.paytype){
					if (payType.isDefined){
						activity.payTypeDialog.selectByValue(payType);
						activity.payTypeView.setText(payType.payvalue);
						break;
					}
				}
			} else {
				activity.showDialog(activity.orderDetail.getErrorMsg());
			}
		}
	}
}
