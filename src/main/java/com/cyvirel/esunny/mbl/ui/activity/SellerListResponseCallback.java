/*
 * Fills the seller list adapter from the response when status is "0", after hiding the loading
 * dialog. A null response shows a network error, an expired session shows the timeout tips, and
 * any other status shows the server message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResSellerEntity;

class SellerListResponseCallback implements ObjectCallback{
	
	final SellerListActivity activity;
	SellerListResponseCallback(SellerListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Object obj) {
        activity.hideLoadingDialog();
        if(obj == null)
       		 activity.showDialog(activity.getString(R.string.common_neterror));
        else {
        	ResSellerEntity response = (ResSellerEntity)obj;
        	if(activity.isCookieInvalid(response))
        		activity.showCookieTimeoutTips(response);
        	else if("0".equals(response.status))
        		activity.sellerAdapter.setSellers(response.data);
			else
		   		 activity.showDialog(response.getErrorMsg());
        }
	}
}
