/*
 * Receives the server reply after RetProductActivity submits checked product lines to the
 * waiting-return list. A null result means a network error, status "0" posts a refresh event for
 * the waiting list and shows a toast, and any other status shows the server's error message.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.event.RetWaitRefreshEvent;

final class CommitToWaitCallback implements ObjectCallback {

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
            		activity.post(new RetWaitRefreshEvent());
            		activity
    				.showToast("已成功提交到待退货");
        		} else {
            		activity.showDialog(bre.getErrorMsg());
            	}
        	}
        	// Runs for every non-null reply so the pull-to-refresh spinner stops; a null reply
        	// skips it.
        	activity.listView.onRefreshComplete();
        }
	}

	CommitToWaitCallback(RetProductActivity activity) {
		this.activity = activity;
	}

	final RetProductActivity activity;
}
