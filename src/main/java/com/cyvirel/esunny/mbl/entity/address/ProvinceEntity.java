/*
 * Holds one province entry, the top of a province, city and district tree whose cities are nested
 * in citySet.
 */
package com.cyvirel.esunny.mbl.entity.address;

import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.ArrayList;

public class ProvinceEntity extends BaseResEntity {
	
	private static final long serialVersionUID = -8929930384224924960L;

	public String provinceId;
	
	public String provinceName;
	
	public String provinceCode;
	
	public ArrayList<CityEntity> citySet;

}
