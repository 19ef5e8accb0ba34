/*
 * Handles the city list response, the middle step of the province, city and district chain on the
 * address edit screen. A null response shows a network error, an expired session shows the timeout
 * tips, status "0" fills the city picker and moves on to districts, and any other status shows the
 * server message. Unlike the province step, it leaves the loading dialog alone.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.view.View;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.RetEntity;
import com.cyvirel.esunny.mbl.entity.address.CityEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;

import java.util.ArrayList;
import java.util.Iterator;

class AddressEditCityCallback implements ObjectCallback{

	final AddressEditActivity activity;
	AddressEditCityCallback(AddressEditActivity activity){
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
				 ArrayList<UnitOption> cityOptions = new ArrayList<UnitOption>();
				 // Each city becomes an option labelled by its name that carries the entity as its
				 // value, so getSelectedValue later returns a CityEntity.
				 for(Iterator iterator = response.retData.iterator(); iterator.hasNext();){
					CityEntity city = (CityEntity)iterator.next();
					cityOptions.add(new UnitOption(city.cityName, city));
				 }
				 activity.cityPicker.setItems(cityOptions);
				 // The picker's current city drives the district request and the shown city name. An
				 // empty list clears the name and hides the area field, as a city without districts does.
				 CityEntity city = (CityEntity)activity.cityPicker.getSelectedValue();
				 activity.cityView.setText(city == null ? "" : city.cityName);
				 // 获取到了城市,接着获取区县
				 if(city == null)
					 activity.areaView.setVisibility(View.GONE);
				 else
					 activity.loadAreas(city.cityCode);
			 }else
			 	 activity.showDialog(response.getErrorMsg());
		 }
	}

}
