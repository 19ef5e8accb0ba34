/*
 * Holds a response listing orders, each with amount, status, pay type, times, remarks and its
 * product lines. RetOrderEntity is a non-static inner class, so each instance needs an enclosing
 * wrapper.
 */
package com.cyvirel.esunny.mbl.entity.ret;

import com.cyvirel.esunny.mbl.entity.BaseEntity;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import java.util.ArrayList;

public class RetDealOrderEntityWapper extends BaseResEntity {

	private static final long serialVersionUID = -6134054250817366789L;

	public ArrayList<RetOrderEntity> data;
	
	public class RetOrderEntity extends BaseEntity {

		private static final long serialVersionUID = -2844636586658100751L;

		public String totalamount;
		
		public String inno;
		
        public String ysorderstatus;
		
		public String yspaytype;
		
		public String intime;
		
		public String createtime;
		
		public String remarks;
        
		/**
		 * Product lines of this order, in the same RetProductEntity shape used by
		 * RetWaitProductEntityWapper.
		 */
		public ArrayList<RetProductEntity> refundList;
       
	}
}
