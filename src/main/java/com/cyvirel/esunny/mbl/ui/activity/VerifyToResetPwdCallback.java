/*
 * Handles the code verification response. On status "0" it opens the reset screen, passing the
 * account as forget_pwd_account, and leaves this screen open. A null response shows a network
 * toast and any other status shows the server message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

class VerifyToResetPwdCallback implements ObjectCallback{

	final VerifyActivity activity;
	VerifyToResetPwdCallback(VerifyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object obj) {
         activity.hideLoadingDialog();
         if(obj == null)
            ToastUtils.showNetError(activity.mContext);
         else {
            BaseResEntity response = (BaseResEntity)obj;
            if("0".equals(response.status))
                activity.startActivity(new Intent(activity.mContext, ResetPwdActivity.class).putExtra("forget_pwd_account", activity.account));
            else
		   		 activity.showDialog(response.getErrorMsg());
         }
	}

}
