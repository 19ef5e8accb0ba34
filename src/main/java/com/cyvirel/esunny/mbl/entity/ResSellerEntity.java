/*
 * Holds a seller list response whose data items each carry an admin id, an admin name and an mtel
 * string.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResSellerEntity extends BaseResEntity {

	private static final long serialVersionUID = -3396150143876874689L;
	
	public ArrayList<SellerEntity> data;

	public class SellerEntity extends BaseEntity {
		
		private static final long serialVersionUID = 1608955945221505150L;

		public String adminId;
		
		public String adminName;
		
		public String mtel;
	}

}
