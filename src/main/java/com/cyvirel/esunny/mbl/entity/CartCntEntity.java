/*
 * Response holding the shopping cart item count as a string.
 */
package com.cyvirel.esunny.mbl.entity;

public class CartCntEntity extends BaseResEntity {

	private static final long serialVersionUID = 7535053746751456017L;
	
	public String shoppingcartcount;
}
