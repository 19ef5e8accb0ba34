/*
 * Request entry pairing a cart id with its new quantity, both sent as strings.
 */
package com.cyvirel.esunny.mbl.entity;

public class ReqCommitCartEntity  extends BaseEntity {

	private static final long serialVersionUID = -5722255192025362749L;
	
	public ReqCommitCartEntity() {
	}
	
	public ReqCommitCartEntity(String cartid,  String cartqty) {
		this.cartid = cartid;
		this.cartqty = cartqty;
	}
	
	public String cartid;
	public String cartqty;
	
}
