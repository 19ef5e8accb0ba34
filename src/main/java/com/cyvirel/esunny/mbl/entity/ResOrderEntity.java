/*
 * Order list response with one summary row per order and the per-status counts in an
 * OrderStatusCount.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResOrderEntity extends BaseResEntity {
	private static final long serialVersionUID = -6906741037540519634L;
	
	public ArrayList<OrderItem> data;
	/**
	 * Its getTotalCnt adds every count except canCount.
	 */
	public OrderStatusCount orderstatuscount;
	
	public class OrderItem {
		public String  createdate; // 订单时间
		public String  orderid; // 订单ID
		public String  orderstatuskey; // 订单状态key
		public String  orderstatusvalue; // 订单状态value
		public String  totalamount; // 订单金额
		public String  ordercode; // 订单号
		public String  paytype; // 付款方式
		public String  cname; 
		public String  ccode; 
		public String  cnames; 
		public String  paytypename; 
	}
}
