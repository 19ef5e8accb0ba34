/*
 * Holds a signing response with ua, sign and nonce strings.
 */
package com.cyvirel.esunny.mbl.entity;

public class ResWebankSignEntity extends BaseResEntity{

	private static final long serialVersionUID = 5662760734443715747L;
	
	public String ua;
	
	public String sign;
	
	public String nonce;
}
