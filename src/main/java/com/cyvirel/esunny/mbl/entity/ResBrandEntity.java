/*
 * Response listing brands, each with its two brand ids, name, a liked flag and a grouping initial.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResBrandEntity extends BaseResEntity {
	private static final long serialVersionUID = -384082431047407527L;

	
	public ArrayList<BrandEntity> data;
	
	public class BrandEntity {
		public String bbrandid;  // 二牌品牌id
		public String name; // 品牌名称
		public String brandid; // 品牌id(一牌)
		public String isinusermark; // 是否已喜欢此品牌
		public String sortLetters;  // 分组首字母
	}
}
