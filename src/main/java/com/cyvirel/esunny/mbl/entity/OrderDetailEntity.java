/*
 * Order detail response holding header fields, product lines, status history and payment types. It
 * also holds nested constant classes that turn server codes into Chinese display labels.
 * getPayType, getRetShipType and getStatus each compare the given code with their constants in
 * turn and return the first matching label, or a fallback when nothing matches. Each comparison
 * calls equals on the constant, so a null key never throws and falls through to the fallback.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class OrderDetailEntity extends BaseResEntity {
	private static final long serialVersionUID = 6572247939293675858L;

	public String orderid;
	public String orderstatuskey;
	public String orderstatusvalue;
	/**
	 * Amounts and quantities in this response are kept as strings.
	 */
	public String totalamount;
	public String payTypeKey;
	public String shipType;
	
	public ArrayList<OrderProduct> data;
	public ArrayList<OrderStatus> orderStatus;
	public String comments;
	public String contact;
	public ArrayList<PayType> paytype;
	public String reqArrivedDate;
	public String address;
	public String ordercode;
	public String token;
	
	
	/**
	 * One entry in the order's status history: a status key, its label and a date string.
	 */
	public class OrderStatus extends BaseEntity{
		private static final long serialVersionUID = -8463245018923593606L;

		public String orderstatuskey;
		public String orderstatusvalue;
		public String statusdate;
		
	}
	
	/**
	 * One payment method entry, pairing a key with its display label.
	 */
	public class PayType extends BaseEntity{
		private static final long serialVersionUID = 7224394562329318392L;
		
		public String paykey;
		public String payvalue;	// 支付方式
		public boolean isDefined;
		
	}
	
	public class OrderProduct extends BaseEntity{
		private static final long serialVersionUID = 6775098813170754508L;

		public String pid;
		public String npartno;
		public String partno;
		public String pname;
		public String pmodel;
		public String amount;
		public String qty;
		public String unit;
		public String imgurl;
		
	}
	
	/**
	 * Payment type codes "1" to "4" as sent in payTypeKey and paykey values.
	 */
	public static final class OrderPayTypeKey {
		public static final String PAY_TYPE_ZX = "1";
		public static final String PAY_TYPE_HD = "2";
		public static final String PAY_TYPE_ZQ = "3";
		public static final String PAY_TYPE_XX = "4";
		
		/**
		 * Maps "1" to online payment, "2" to cash on delivery, "3" to payment on account terms and
		 * "4" to offline payment; any other key, including null, gives an empty string.
		 */
		public static String getPayType(String key) {
			if (PAY_TYPE_ZX.equals(key)) {
				
				return  "在线支付";
			} else if (PAY_TYPE_XX.equals(key)) {
				
				return  "线下支付";
			} else if (PAY_TYPE_HD.equals(key)) {
				
				return  "货到付款";
			} else if (PAY_TYPE_ZQ.equals(key)) {
				return   "账期支付";
			}
			
			return  "";
		}
	}
	
	/**
	 * Shipping type codes with their display labels.
	 */
	public static final class ShipType {
		public static final String SHIPTYPE_H01 = "H01";
		public static final String SHIPTYPE_K01 = "K01";
		
		/**
		 * "H01" maps to pickup by our company and "K01" to delivering it yourself; anything else,
		 * including null, gives an empty string.
		 */
		public static String getRetShipType(String shipType) {
			if (SHIPTYPE_H01.equals(shipType)) {
				
				return  "我司提货";
			} else if (SHIPTYPE_K01.equals(shipType)) {
				
				return  "自己送货";
			} 
			
			return  "";
		}
	}
	
	/**
	 * Three-letter order status codes and their labels.
	 */
	public static class OrderStatusValue {
		/**
		 * Waiting to be submitted.
		 */
		public static final String STATUS_WAIT_COMMIT = "WCM";
		/**
		 * Waiting for payment.
		 */
		public static final String STATUS_WAIT_PAY = "WPA";
		/**
		 * Waiting for review.
		 */
		public static final String STATUS_WAIT_AUDIT = "WAU";
		// 审核不通过
		public static final String STATUS_CANCEL = "CAN";
		// 待发货
		public static final String STATUS_WAIT_STOCKOUT = "WSO";
		// 待签收
		public static final String STATUS_WAIT_SIGN = "WSN";

		// 待还款
		public static final String STATUS_WAIT_REPAY = "WRP";

		// 待还款确认
		public static final String STATUS_WAIT_CONFIRM = "WCF";
		// 订单关闭
		public static final String STATUS_CLOSE = "CLO";
		// 交易成功
		public static final String STATUS_SUCCESS = "SUC";
		/**
		 * Paid, waiting for review.
		 */
		public static final String STATUS_PAY_WAIT_AUDIT = "PAY";

		/**
		 * Checks the eleven codes in order; an unknown or null key returns a "status not found"
		 * label rather than an empty string. E.g. "WSO" gives "waiting to ship".
		 */
		public static String getStatus(String key) {
			if (STATUS_WAIT_COMMIT.equals(key)) {

				return "待提交";
			} else if (STATUS_WAIT_PAY.equals(key)) {

				return "待付款";
			} else if (STATUS_WAIT_AUDIT.equals(key)) {

				return "待审核";
			} else if (STATUS_CANCEL.equals(key)) {

				return "审核不通过";
			} else if (STATUS_WAIT_STOCKOUT.equals(key)) {

				return "待发货";
			} else if (STATUS_WAIT_SIGN.equals(key)) {

				return "待签收";
			} else if (STATUS_WAIT_REPAY.equals(key)) {

				return "待还款";
			} else if (STATUS_WAIT_CONFIRM.equals(key)) {

				return "待还款确认";
			} else if (STATUS_CLOSE.equals(key)) {

				return "订单关闭";
			} else if (STATUS_SUCCESS.equals(key)) {

				return "交易成功";
			} else if (STATUS_PAY_WAIT_AUDIT.equals(key)) {

				return "已付款待审核";
			}
			return "未查到状态";

		}
	}

}
