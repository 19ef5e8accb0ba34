/*
 * Handles the district list response, the last step of the address chain, which starts once the
 * city callback asks for districts. Errors are checked in the same order as in the other address
 * callbacks: null response, then expired session, then non-zero status. On success the area picker
 * gets one option per district. The area field then shows the picker's current district, or is
 * hidden when there is none, so a city without districts leaves no empty area row.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.view.View;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.AreaEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;
import java.util.Iterator;

class AddressEditDistrictCallback implements ObjectCallback{

	final AddressEditActivity activity;
	AddressEditDistrictCallback(AddressEditActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object obj) {
		if(obj == null)
			 activity.showDialog(activity.getString(R.string.common_neterror));
		 else{
			 RetEntity response = (RetEntity)obj;
			 if(activity.isCookieInvalid(response))
				 activity.showCookieTimeoutTips(response);
			 else if("0".equals(response.status)){
				 ArrayList<UnitOption> districtOptions = new ArrayList<UnitOption>();
				 for(Iterator iterator = response.retData.iterator(); iterator.hasNext();){
					 AreaEntity district = (AreaEntity)iterator.next();
					 districtOptions.add(new UnitOption(district.districtName, district));
				 }
				 activity.areaPicker.setItems(districtOptions);
				 AreaEntity district = (AreaEntity)activity.areaPicker.getSelectedValue();
				 if(district == null)
					 activity.areaView.setVisibility(View.GONE);
				 else{
					 activity.areaView.setVisibility(View.VISIBLE);
					 activity.areaView.setText(district.districtName);
				 }
			 }else
			 	 activity.showDialog(response.getErrorMsg());
		 }
	}

}
