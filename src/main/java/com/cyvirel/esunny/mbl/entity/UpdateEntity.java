/*
 * Holds an update record made of a status string and a url.
 */
package com.cyvirel.esunny.mbl.entity;

public class UpdateEntity extends BaseEntity
{
	private static final long serialVersionUID = 6182276617726650587L;

	public String status;
	
	public String url;
}
