/*
 * Response carrying one company's number and name.
 */
package com.cyvirel.esunny.mbl.entity;

public class DeptSelectEntity extends BaseResEntity{
	private static final long serialVersionUID = -6613593141869039188L;
	public String cno;// 公司编号
	public String cname;// 公司名称
}
