/*
 * Response listing third-level categories as id and name pairs.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResClassifyLev3Entity  extends BaseResEntity {

	private static final long serialVersionUID = -8987964791329763469L;
	
	public ArrayList<ClassifyLev3> data;
	
	public class ClassifyLev3{
		public String id;
		public String name;
	}

	
}
