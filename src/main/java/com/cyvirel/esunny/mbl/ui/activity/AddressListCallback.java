package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResAddressEntity;

class AddressListCallback implements ObjectCallback{
	
	final AddressListActivity activity;
	AddressListCallback(AddressListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object obj) {
		activity.hideLoadingDialog();
		if(obj == null)
			activity.showDialog(activity.getString(R.string.common_neterror));
		else{
			ResAddressEntity response = (ResAddressEntity)obj;
			if(activity.isCookieInvalid(response))
				activity.showCookieTimeoutTips(response);
			else if("0".equals(response.status)){
				// The title bar is chosen from the adapter count after setAddresses, so the add button
				// always matches the list just shown.
				activity.adapter.setAddresses(response.addressMOList);
				// 地址达到 3 个时隐藏新增地址按钮
				if(activity.adapter.getCount() >= 3)
					activity.initTitleBarForLeft("收货地址");
				else activity.initTitleBarForBoth("收货地址", "新增地址");
			}else 
				activity.showDialog(response.getErrorMsg());
		}
	}

}
