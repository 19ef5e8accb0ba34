/*
 * Response for a two-level category tree; each top-level category carries its subcategories in
 * sdata.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResClassifyEntity extends BaseResEntity {

	private static final long serialVersionUID = 5840056974030472878L;
	
	public ArrayList<ClassifyLev1> data;
	
	public class ClassifyLev1{
		public String id;
		public String name;
		public ArrayList<ClassifyLev2> sdata;
	}
	
	public class ClassifyLev2{
		public String id;
		public String name;
	}

	
	
}
