/*
 * Holds a response listing waiting products as RetProductEntity items in data.
 */
package com.cyvirel.esunny.mbl.entity.ret;

import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.ArrayList;

public class RetWaitProductEntityWapper extends BaseResEntity {

	private static final long serialVersionUID = -6134054250817366789L;

	public ArrayList<RetProductEntity> data;
	
}
