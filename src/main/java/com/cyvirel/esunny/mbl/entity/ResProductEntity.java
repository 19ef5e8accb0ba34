/*
 * Holds a product list response whose data items each carry their units plus three @Transient
 * fields for selection, expansion and the chosen unit. ProductEntity and ProductUnits are
 * non-static inner classes, so each instance needs an enclosing ResProductEntity.
 */
package com.cyvirel.esunny.mbl.entity;

import android.text.TextUtils;

import com.cyvirel.esunny.mbl.core.lib.db.annotation.Transient;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

public class ResProductEntity extends BaseResEntity {
	
	private static final long serialVersionUID = -1042902586922972728L;

	public ArrayList<ProductEntity> data;
	
	public class ProductEntity extends BaseEntity {
		
		private static final long serialVersionUID = -73388877118792673L;

		public String partno;
		
		public String prodid;
		
		public String prodname;
		
		public String price;
		
		public String pmodel;
		
		public String imgurl;
		
		public String isreturn;
		
		public String currentUnit;
		
		public String currentPrice;
	
		public String bpid;
		
		public String deptId;
		
		public String dpid;
		
		public String npartno;
		
		public String ratestr;
		
		public String storage;

		public ArrayList<ProductUnits> units;
		
		/**
		 * checked and opened start as false, and productUnit stays null until a caller assigns it.
		 */
		@Transient
		public boolean checked;
		
		@Transient
		public boolean opened;
		@Transient
		public ProductUnits productUnit;
		
	}
	
	public class ProductUnits extends BaseEntity {

		private static final long serialVersionUID = -3438991676449479458L;

		public String unit;
		
		public String price;
		
		public String priceno;
		
		public String soprice;
		
		public String onsaletime;
		
		@Transient
		public int count;
		
		/**
		 * Multiplies count by the parsed price and formats the product; for example, count 3 and
		 * price "2.5" give 7.5, passed on as "7.5". A null or empty price yields 0, and a
		 * non-numeric price makes parseDouble throw NumberFormatException.
		 */
		public String getTotalPrice(){
			double totalPrice = 0;
			if (!TextUtils.isEmpty(price)) {
				double unitPrice = Double.parseDouble(price);
				totalPrice = count * unitPrice;
			}
			return AppUtils.formatToFourDecimals(String.valueOf(totalPrice));
		}

	}
    
}
