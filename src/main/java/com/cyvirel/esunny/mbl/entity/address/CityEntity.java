/*
 * Holds one city entry linked to a province through provinceCode, with its districts nested in
 * districtSet.
 */
package com.cyvirel.esunny.mbl.entity.address;

import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.ArrayList;

public class CityEntity extends BaseResEntity {

	private static final long serialVersionUID = -1307418633292651009L;
	
	public String cityId;
	
	public String cityName;
	
	public String cityCode;
	
	public String provinceCode;
	
    /**
     * Each AreaEntity here carries its own cityCode.
     */
    public ArrayList<AreaEntity> districtSet;
    
}
