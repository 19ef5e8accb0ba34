/*
 * Builds a flat product record from either a RetProductEntity or a RetOrderProductLine. Quantity,
 * unit and price come from the source's selected productUnit rather than from its own fields.
 */
package com.cyvirel.esunny.mbl.entity.ret;

import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity.RetOrderProductLine;

public class RetCommitProductToWaitEntity{
	public String pid;
	
	public String pname;
    
    public String picurl;
    
    public String amount;
    
    public Integer qty;
    
    public String punit;
    
    public Double pprice;
    
    public String priceno;
    
    public String cno;
    
    public String refId;
    
    /**
     * entity.productUnit must be set, or reading count throws NullPointerException. The int count
     * and double price are autoboxed into qty and pprice.
     */
    public RetCommitProductToWaitEntity(RetProductEntity entity){
    	this.pid = entity.pid;
		this.pname = entity.pname;
	    this.picurl = entity.picurl;
	    this.amount = entity.amount;
	    this.qty = entity.productUnit.count;
	    this.punit = entity.productUnit.unit;
	    this.pprice = entity.productUnit.price;
	    this.priceno = entity.priceno;
	    this.cno = entity.cno;
	    this.refId = entity.refId;
    }
    
    /**
     * picurl comes from imgurl and cno from rcno, while refId stays null. productUnit must be
     * non-null, as in the other constructor.
     */
    public RetCommitProductToWaitEntity(RetOrderProductLine entity){
    	this.pid = entity.pid;
		this.pname = entity.pname;
	    this.picurl = entity.imgurl;
	    this.amount = entity.amount;
	    this.qty = entity.productUnit.count;
	    this.punit = entity.productUnit.unit;
	    this.pprice = entity.productUnit.price;
	    this.priceno = entity.priceno;
	    this.cno = entity.rcno;
    }
}
