/*
 * Holds one selectable unit with its rate, plus a @Transient price and count that give a formatted
 * line total.
 */
package com.cyvirel.esunny.mbl.entity.ret;

import com.cyvirel.esunny.mbl.core.lib.db.annotation.Transient;
import com.cyvirel.esunny.mbl.entity.BaseEntity;
import com.cyvirel.esunny.mbl.util.AppUtils;

public class RetUnits extends BaseEntity {

	private static final long serialVersionUID = -2844636586658100751L;

	
    public String unit;
	
    public int prate;
	
    @Transient
    public double price;
	

    @Transient
    public int count;

    /**
     * price is a double, so there is no parse step; for example, count 4 and price 1.25 give 5.0,
     * formatted from "5.0". With count at its default of 0, the total is 0.
     */
    public String getTotalPrice(){
		double totalPrice = count * price;
		return AppUtils.formatToFourDecimals(String.valueOf(totalPrice));
	}
   
	}
