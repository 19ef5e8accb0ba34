/*
 * Handles the repayment confirmation response on the seller list screen. On status "0" it shows a
 * toast, brings the order list to the front with CLEAR_TOP and SINGLE_TOP so screens above an
 * existing order list are removed, and closes this screen. Network, session and server errors are
 * shown instead.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

class RepaymentConfirmCallback implements ObjectCallback{
	
	final SellerListActivity activity;
	RepaymentConfirmCallback(SellerListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Object obj) {
		activity.hideLoadingDialog();
		 if(obj == null)
		    	activity.showDialog(activity.getString(R.string.common_neterror));
		 else {
			 BaseResEntity response = (BaseResEntity)obj;
			 if(activity.isCookieInvalid(response))
				 activity.showCookieTimeoutTips(response);
		     else if("0".equals(response.status)){
		    	 activity.showToast("还款已确认，我们会尽快核对，如若还款未成功，将于3日内回复待还款状态");
		    	 activity.startAnimActivity(new Intent(activity.mContext, OrderListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
		       	 activity.finish();
		     }else{
		        	activity.showDialog(response.getErrorMsg());
		     }
		 }
	}
	
}
