/*
 * Response carrying a first-level and a second-level brand id.
 */
package com.cyvirel.esunny.mbl.entity;

public class ResBrandLikeEntity extends BaseResEntity {
	private static final long serialVersionUID = -384082431047407527L;

	public String bbrandid;  // 二牌品牌id
	public String brandid; // 品牌id(一牌)
}
