/*
 * Pairs an integer item code with a display title, both set by the one constructor.
 */
package com.cyvirel.esunny.mbl.entity;

public class WebankEntity extends BaseEntity {

	private static final long serialVersionUID = 1755474783663919204L;
	
	public interface WebankItem {
		/**
		 * Interface fields are implicitly public static final, so this is a constant.
		 */
		int WEBANK_BORROW = 0;
	}
	
	public int item;
	
	public String title;
	
	public WebankEntity(int item, String title){
		this.item = item;
		this.title = title;
	}
}
