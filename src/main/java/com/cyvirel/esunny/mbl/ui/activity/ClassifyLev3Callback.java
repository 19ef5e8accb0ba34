/*
 * Fills the third-level category adapter from the response when status is "0". The loading dialog
 * is hidden first. A null response shows a network error, a non-zero status shows the server
 * message, and an expired session returns without any message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResClassifyLev3Entity;

class ClassifyLev3Callback implements ObjectCallback{

	final ClassifyLev3Activity activity;
	ClassifyLev3Callback(ClassifyLev3Activity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object obj) {
		activity.hideLoadingDialog();
		if(obj == null)
			activity.showDialog(activity.getString(R.string.common_neterror));
		else{
			ResClassifyLev3Entity response = (ResClassifyLev3Entity)obj;
			if(activity.isCookieInvalid(response))
				return;
			else if("0".equals(response.status)){
				activity.classifyAdapter.setItems(response.data);
			}else 
				activity.showDialog(response.getErrorMsg());
		}
	}

}
