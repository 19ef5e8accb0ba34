/*
 * Holds an account verification response with mtel, mobile, isagent and fullname strings.
 */
package com.cyvirel.esunny.mbl.entity;

public class VerifyAccountEntity extends BaseResEntity {

	private static final long serialVersionUID = 6572247939293675858L;

	public String mtel;
	
	public String mobile;
	
	public String isagent;
	
	public String fullname;
}
