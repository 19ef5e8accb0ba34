/*
 * Holds an order verification response with mtel and email strings.
 */
package com.cyvirel.esunny.mbl.entity;

public class ResVerifyOrderEntity extends BaseResEntity{

	private static final long serialVersionUID = -5559358902597799676L;

	public String mtel;
    
	public String email;
	
}
