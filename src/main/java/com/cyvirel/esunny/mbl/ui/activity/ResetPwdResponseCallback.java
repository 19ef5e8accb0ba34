/*
 * Handles the password reset response and checks no session state. A null response shows a network
 * toast and any other non-success status shows the server message. Status "0" shows a success
 * toast and returns to login.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

class ResetPwdResponseCallback implements ObjectCallback{
	
	final ResetPwdActivity activity;
	ResetPwdResponseCallback(ResetPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object obj) {
		 activity.hideLoadingDialog();
         if(obj == null)
            	ToastUtils.showNetError(activity.mContext);
         else {
         	BaseResEntity response = (BaseResEntity)obj;
             if("0".equals(response.status)){
            	 ToastUtils.showLong(activity.mContext, "密码重置成功");
            	 // setFlags replaces all flags with CLEAR_TOP and SINGLE_TOP, so screens above an
            	 // existing login screen are dropped.
            	 activity.startActivity(new Intent(activity.mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            	 activity.finish();
             }else
 	        	 activity.showDialog(response.getErrorMsg());
         }
	}

}
