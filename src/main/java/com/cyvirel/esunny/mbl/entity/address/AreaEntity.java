/*
 * Holds one district entry with its id, name and code, linked to a city through cityCode.
 */
package com.cyvirel.esunny.mbl.entity.address;

import com.cyvirel.esunny.mbl.entity.BaseResEntity;

public class AreaEntity extends BaseResEntity {

	private static final long serialVersionUID = 3202318668446500656L;

	public String districtId;
	
	public String districtName;
	
	public String districtCode;
	
	public String cityCode;
}
