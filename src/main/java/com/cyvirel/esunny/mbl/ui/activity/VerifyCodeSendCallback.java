/*
 * Handles the SMS code request. On status "0" it shows a toast, starts the activity's countdown
 * and disables the send button, which VerifyCountDownTimer's onFinish enables again. Otherwise it
 * shows a network toast or the server message.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

class VerifyCodeSendCallback implements ObjectCallback{
	
	final VerifyActivity activity;
	VerifyCodeSendCallback(VerifyActivity activity){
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
        		 ToastUtils.showLong(activity.mContext, "短息下发成功，请注意查收");
        		 activity.countDown.start();
        		 activity.sendCodeButton.setEnabled(false);
            }else
		        activity.showDialog(response.getErrorMsg());
        }
	}

}
