/*
 * Receives the server reply to the final return submission made by RetCommitOrderActivity and
 * turns it into feedback on that screen. Only a status of "0" counts as success: both return lists
 * are told to refresh and the screen closes.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.event.RetOrderRefreshEvent;
import com.cyvirel.esunny.mbl.ui.event.RetWaitRefreshEvent;

final class CommitCallback implements ObjectCallback {

	@Override
	public final void onResult(Object result) {
		activity.hideLoadingDialog();
        if(result == null) {
        	activity.showDialog(activity.getString(R.string.common_neterror));
        } else {
        	BaseResEntity bre = (BaseResEntity) result;
        	if(activity.isCookieInvalid(bre)) {
        		activity.showCookieTimeoutTips(bre);
        	} else {
            	if("0".equals(bre.status)) {
            		activity.showToast("提交订单成功");
            		// Both events are posted before finish so listeners elsewhere reload the
            		// waiting list and the order list.
            		activity.post(new RetWaitRefreshEvent(), new RetOrderRefreshEvent());
            		activity.finish();
            	} else {
            		activity.showDialog(bre.getErrorMsg());
            	}
        	}
        }
	}

	CommitCallback(RetCommitOrderActivity activity) {
		this.activity = activity;
	}

	final RetCommitOrderActivity activity;
}
