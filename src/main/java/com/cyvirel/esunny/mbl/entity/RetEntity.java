/*
 * A generic response whose retData list holds elements of the caller-chosen type T.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class RetEntity<T> extends BaseResEntity {

	private static final long serialVersionUID = 2778088716043906751L;
	public ArrayList<T> retData;
	
}
