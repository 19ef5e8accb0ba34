/*
 * Handles the save-address response. On status "0" it shows a success toast, returns result code
 * 111 with an empty Intent to the caller and closes the editor. Otherwise it reports the network,
 * session or server error and the editor stays open.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

class AddressEditSaveCallback implements ObjectCallback{
	
	final AddressEditActivity activity;
	AddressEditSaveCallback(AddressEditActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResult(Object obj) {
		activity.hideLoadingDialog();
		if(obj == null)
			activity.showDialog(activity.getString(R.string.common_neterror));
		else{
			BaseResEntity response = (BaseResEntity)obj;
			if(activity.isCookieInvalid(response))
				activity.showCookieTimeoutTips(response);
			else if("0".equals(response.status)){
				activity.showToast("新增成功");
	    		activity.setResult(111, new Intent());
				activity.finish();
			}else 
	  			 activity.showDialog(response.getErrorMsg());
		}
	}

}
