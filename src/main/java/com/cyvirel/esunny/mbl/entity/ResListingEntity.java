/*
 * Response listing new-product entries, each with an id, names and a checked flag that the client
 * can set.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResListingEntity extends BaseResEntity {
	private static final long serialVersionUID = -384082431047407527L;
	
	public ArrayList<ListingEntity> data ;
	
	public class ListingEntity{
		public String id; // 上新商品id 
		public String name; // 上新名称
		public String prodname; 
		
		public boolean checked; 
	}
}
