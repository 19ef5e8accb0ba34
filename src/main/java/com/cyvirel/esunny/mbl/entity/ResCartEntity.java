/*
 * Cart response holding cart lines; each line can compute its total from its quantity and unit
 * price.
 */
package com.cyvirel.esunny.mbl.entity;

import android.text.TextUtils;

import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

public class ResCartEntity extends BaseResEntity {

	private static final long serialVersionUID = 7535053746751456017L;
	
	public ArrayList<CartEntity> data;
	
	public class CartEntity extends BaseEntity{
		private static final long serialVersionUID = -4176069366152744752L;
		public String npartno;
		// 是否已选中
		public boolean checked;
		// 购物车ID
		public String cartid;
		public String dpid;
		public String imgurl;
		public String partno;
		public String prodid;
		public String unit;
		public String pmodel;
		public String ratestr;
		public String price;
		public String quantity;
		public String sumprice;
		public ArrayList<String> punits;
		public String prodname;
		public String deptId;

		/**
		 * 获取总计金额（数量 × 单价）
		 */
		public String getTotalPrice(){
			String qty = quantity;
			String unitPrice = price;

			if(TextUtils.isEmpty(qty))
				qty = "0";
			if(TextUtils.isEmpty(unitPrice))
				unitPrice = "0";

			double totalPrice;
			// E.g. quantity "3" and price "2.5" give 7.5, which is passed to
			// AppUtils.formatToFourDecimals as "7.5"; an empty quantity gives "0.0".
			totalPrice = Integer.parseInt(qty) * Double.parseDouble(unitPrice);
			return AppUtils.formatToFourDecimals(String.valueOf(totalPrice));
		}
	}

}
