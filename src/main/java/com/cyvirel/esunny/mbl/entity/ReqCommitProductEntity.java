package com.cyvirel.esunny.mbl.entity;

public class ReqCommitProductEntity  extends BaseEntity {

	private static final long serialVersionUID = -5722255192025362749L;
	
	
	
	public ReqCommitProductEntity() {
		
	}
	
	/**
	 * @param deptId 用户所属部门ID
	 * @param price 单价
	 * @param dpid
	 * @param pid 商品ID
	 * @param qty 数量
	 */
	public ReqCommitProductEntity(String deptId, String  price, String dpid, String pid, String qty, String unit, String priceno) {
		// All values are stored exactly as passed. The argument order is deptId, price, dpid, pid,
		// qty, unit, priceno, so swapping two strings compiles silently.
		this.deptId = deptId;
		this.price = price;
		this.dpid = dpid;
		this.pid = pid;
		this.qty = qty;
		this.unit = unit;
		this.priceno = priceno;
	}
	
	
	
	/**
	 * 用户所属部门ID
	 */
	public String deptId;
	
	/**
	 * 单价
	 */
	public String price;
	public String dpid;
	
	/**
	 * 商品ID
	 */
	public String pid;
	
	/**
	 * 数量
	 */
	public String qty;
	
	public String unit;
	public String priceno;
	
}
