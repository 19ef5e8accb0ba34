/*
 * Holds a waiting-orders response made of status counts and order headers, each with its product
 * lines. RetOrderProductLine works out a per-line price from amount and qty. It then finds the
 * rate of its own unit in units to get a price for the smallest unit. Both inner classes are
 * non-static, so each instance needs an enclosing RetWaitOrderEntity.
 */
package com.cyvirel.esunny.mbl.entity.ret;

import android.text.TextUtils;

import com.cyvirel.esunny.mbl.core.lib.db.annotation.Transient;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.OrderStatusCount;

import java.util.ArrayList;

public class RetWaitOrderEntity extends BaseResEntity {

	private static final long serialVersionUID = -6906741037540519634L;
	
    public OrderStatusCount orderstatuscount;
	
	public ArrayList<RetOrderHeader> data;
	
	/**
	 * One order with its code, customer, pay type, status key and value, and its product lines.
	 */
	public class RetOrderHeader {

        public String ccode;

        public String cno;

        public String createdate;

        public String cname;

        public String ordercode;

        public String totalamount;
        
        public String cnames;
        
        public String paytype;
        
        public String paytypename;
        
        public String orderid;
		
		public String orderstatuskey;
		
		public String orderstatusvalue;
        
		public ArrayList<RetOrderProductLine> orderLines;
		

		
	}

	/**
	 * Amounts and quantities arrive as strings and are parsed only in getPrice, so bad values
	 * surface when the price is asked for.
	 */
	public class RetOrderProductLine {
		
        public String rcno;
        
        public String qty;

        public String pid;

        public String pname;

        public String amount;
        
        public String imgurl;
        
        public String priceno;
        
        public ArrayList<RetUnits> units;
        
        public String isreturn;
        
        public String pmodel;

        public String unit;

        public String partno;

        public String npartno;
        
        @Transient
        public RetUnits productUnit;
        
        @Transient
        public boolean checked;
        
        @Transient
        public String ordercode;
        
        /**
         * The line price comes from getPrice, and the rate from the first units entry whose unit
         * equals this line's unit. For example, amount "30" and qty "3" give 10.0, and a matching
         * entry with prate 5 gives 2.0.
         */
        public double getMinUnitPrice() {
            Double price = Double.parseDouble(this.getPrice());
            int rate=0;
            // With null units or no matching unit, rate stays 0 and the result is 0.
            if(this.units != null){
                for (RetUnits retUnit : this.units){
                    if(retUnit.unit.equals(unit)){
                        rate=retUnit.prate;
                        break;
                    }
                }
            }
        	return  price > 0 && rate > 0 ? price / rate : 0;
        }

        /**
         * Divides amount by qty, for example "30" and "3" give "10.0"; a null or empty amount or
         * qty returns "0". Non-numeric text makes the parse throw NumberFormatException.
         */
        public String getPrice() {
            return !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(qty)? String.valueOf(Double.parseDouble(this.amount) / Integer.parseInt(this.qty)) : "0";
        }
	}

   
}
