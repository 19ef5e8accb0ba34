/*
 * Holds one product line with its server fields, the units it can be counted in and two @Transient
 * fields for selection and the chosen unit. getMinUnitPrice splits pprice by pprate.
 */
package com.cyvirel.esunny.mbl.entity.ret;

import com.cyvirel.esunny.mbl.core.lib.db.annotation.Transient;
import com.cyvirel.esunny.mbl.entity.BaseEntity;

import java.util.ArrayList;

public class RetProductEntity extends BaseEntity {

	private static final long serialVersionUID = -2844636586658100751L;

    public String buyerId;

    public String cno;

    public String createDate;

    public String deptno;

    public String npartno;
    
    public String ownerType;

    public String punit;

    public String partno;
    
    public String amount;
    
    public String pname;
    
    public String pno;
    
    /**
     * pprice is divided by pprate in getMinUnitPrice.
     */
    public double pprice;
    
    public int pprate;
    
    public String pmodel;
    
    public String priceno;
    
    public int prate;
    
    /**
     * qty and sqty default to 0 when a response omits them.
     */
    public int qty;
    
    public int sqty;
    
    public String pid;
    
    public String picurl;
    
    public String refId;
    
    /**
     * checked starts as false, and productUnit stays null until a caller picks one of the units
     * entries.
     */
    @Transient
    public boolean checked;
    
    @Transient
    public RetUnits productUnit;
    
    public String productInfo;
    
    public ArrayList<RetUnits> units;
    
    /**
     * Returns 0 unless both pprice and pprate are positive; otherwise the result is pprice divided
     * by pprate.
     */
    public double getMinUnitPrice() {
        // For example, pprice 12.0 and pprate 6 give 2.0, while pprate 0 gives 0 with no division.
        return this.pprice > 0 && this.pprate > 0 ? this.pprice / this.pprate : 0;
    }
    
	}
