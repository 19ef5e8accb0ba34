/*
 * Collects a new shipping address: a name, a phone number, a detail line, and a province, city and
 * area, each chosen from its own list dialog. It then submits the address through AddressApi.
 * onCreate builds the inputs and the three pickers, attaches a selection listener to each picker,
 * and starts the province load behind a loading dialog. loadCities and loadAreas request the list
 * for one chosen province or city and pass the reply to a callback bound to this activity. Tapping
 * the title bar's right button reads the current picks and text, then either asks the user to
 * complete the form or sends the save request.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.AddressApi;
import com.cyvirel.esunny.mbl.entity.address.AreaEntity;
import com.cyvirel.esunny.mbl.entity.address.CityEntity;
import com.cyvirel.esunny.mbl.entity.address.ProvinceEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;

/**
 * 添加收货地址
 */
public class AddressEditActivity extends BaseActivity {

	/**
	 * 列表对话框
	 */
	UnitListDialog provincePicker, cityPicker, areaPicker;

	/**
	 * 选择地址视图
	 */
	TextView provinceView, cityView, areaView;

	/**
	 * Created in onCreate before any load, and every request of this screen goes through this one
	 * instance.
	 */
	AddressApi addressApi;
	
	/**
	 * 输入信息
	 */
	private EditText nameInput, phoneInput, detailInput;

	/**
	 * 加载所选省下的市
	 */
	void loadCities(String province) {
		// Takes the province name as given and passes the reply to an AddressEditCityCallback that
		// holds this activity.
		addressApi.loadCities(province, new AddressEditCityCallback(this));
	}

	/**
	 * 加载所选市下的区
	 */
	void loadAreas(String city) {
		addressApi.loadAreas(city, new AddressEditDistrictCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Lets BaseActivity handle the title bar's left button, which finishes the screen.
		super.onClick(v);

		switch (v.getId()) {

		case R.id.tv_select_province:
			provincePicker.show();
			break;

		case R.id.tv_select_city:
			cityPicker.show();
			break;

		case R.id.et_address_area:
			areaPicker.show();
			break;

		case R.id.rl_title_bar_right:

			String selectProvince = "";
			// The picker returns its selected item as an Object that is cast to the entity type.
			// With no pick, the name stays empty and the check below rejects the form.
			ProvinceEntity selectP = (ProvinceEntity) provincePicker.getSelectedValue();
			if (null != selectP) {
				selectProvince = selectP.provinceName;
			}

			String selectCity = "";
			CityEntity selectC = (CityEntity) cityPicker.getSelectedValue();
			if (null != selectC) {
				selectCity = selectC.cityName;
			}

			String selectArea = "";
			// The area is read the same way but is not part of the completeness check, so a save
			// can go out with an empty area name.
			AreaEntity selectA = (AreaEntity) areaPicker.getSelectedValue();
			if (null != selectA) {
				selectArea = selectA.districtName;
			}

			String selectInfo = detailInput.getText().toString();
			String selectUname = nameInput.getText().toString();
			String selectUtel = phoneInput.getText().toString();
			// Every text field plus the province and city must be non-empty. For example, a filled
			// form with no city picked shows the prompt and sends nothing.
			if (TextUtils.isEmpty(selectInfo)
					|| TextUtils.isEmpty(selectUname)
					|| TextUtils.isEmpty(selectUtel)
					|| TextUtils.isEmpty(selectProvince)
					|| TextUtils.isEmpty(selectCity)
			) {
				showDialog("请补全信息");
			} else {
				showLoadingDialog(null);
				addressApi.saveAddress(selectProvince, selectCity, selectArea,
						selectInfo, selectUname, selectUtel,
						new AddressEditSaveCallback(this));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_edit);
		
		// Must exist before the province request at the end of this method.
		addressApi = new AddressApi();

		initTitleBarForBoth("收货地址", "保存");

		nameInput = (EditText) findViewById(R.id.et_address_uname);
		phoneInput = (EditText) findViewById(R.id.et_address_utel);
		detailInput = (EditText) findViewById(R.id.et_address_detail);
		
		provinceView = (TextView) findViewById(R.id.tv_select_province);
		cityView = (TextView) findViewById(R.id.tv_select_city);
		areaView = (TextView) findViewById(R.id.et_address_area);
		
		provincePicker = new UnitListDialog(mContext, "请选择省");
		cityPicker = new UnitListDialog(mContext, "请选择市");
		areaPicker = new UnitListDialog(mContext, "请选择区");
		
		// All three views send their clicks to onClick above, which opens the matching picker.
		provinceView.setOnClickListener(this);
		cityView.setOnClickListener(this);
		areaView.setOnClickListener(this);
		provincePicker.setSelectionListener(new AddressProvinceCallback(this));
		cityPicker.setSelectionListener(new AddressCitySelectListener(this));
		areaPicker.setSelectionListener(new AddressAreaSelectListener(this));

		// The province list is requested last, after every view, picker and listener is set up.
		showLoadingDialog(null);
		addressApi.loadProvinces(new AddressEditProvinceCallback(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
