/*
 * Handles the province list response, the first step of the address chain, and is the only one of
 * the three steps that hides the loading dialog. A null response, an expired session or a non-zero
 * status ends the chain with a message. On status "0" the province picker gets one option per
 * province and the current province's name is shown. That province's code then starts the city
 * request.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.ProvinceEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;
import java.util.Iterator;

class AddressEditProvinceCallback implements ObjectCallback{

	final AddressEditActivity activity;
	AddressEditProvinceCallback(AddressEditActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object obj) {
		// The dialog is closed before any branch, so it goes away on errors as well as on success.
		activity.hideLoadingDialog();
		 if(obj == null)
			 activity.showDialog(activity.getString(R.string.common_neterror));
		 else{
			 RetEntity response = (RetEntity)obj;
			 if(activity.isCookieInvalid(response))
				 activity.showCookieTimeoutTips(response);
			 else if("0".equals(response.status)){
				 ArrayList<UnitOption> provinceOptions = new ArrayList<UnitOption>();
				 for(Iterator iterator = response.retData.iterator(); iterator.hasNext();){
					 ProvinceEntity province = (ProvinceEntity)iterator.next();
					 provinceOptions.add(new UnitOption(province.provinceName, province));
				 }
				 activity.provincePicker.setItems(provinceOptions);
				 // Reads back the picker's current selection, none for an empty list. That province
				 // seeds the city request below.
				 ProvinceEntity province = (ProvinceEntity)activity.provincePicker.getSelectedValue();
				 activity.provinceView.setText(province == null ? "" : province.provinceName);
				 // 获取到了省,接着获取城市
				 if(province != null)
					 activity.loadCities(province.provinceCode);
			 }else
			 	 activity.showDialog(response.getErrorMsg());
		 }
	}

}
