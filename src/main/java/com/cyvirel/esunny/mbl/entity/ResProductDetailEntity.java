package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class ResProductDetailEntity extends BaseResEntity {
	private static final long serialVersionUID = -1042902586922972728L;
	
	public String pid;  // 商品ID
	public String npartno;  // 新物料号
	public String pjson;  //  商品P码
	public String partno;  // 原物料号
	public String ljson;  // 商品L码
	public String pname;  // 商品名称
	public String bjson;  // 商品B码
	public String isreturn;  // 是否退货
	public String price; // 单价
	public String dpid; // 商品促销ID
	public String deptId; // 部门编号
	/**
	 * imgurl is a list here, unlike the single imgurl string in cart and order product entries.
	 */
	public ArrayList<String> imgurl; // 商品图片列表
	public ArrayList<Units> units; // 单位
	public ArrayList<ProductItem> products; // 商品属性
	
	/**
	 * One entry per unit, each with its own price, tiered price and tier id.
	 */
	public class Units{
		public String unit; // 商品单位
		public String price; // 商品单位价格
		public String soprice; //阶梯订货价
		public String priceno; // 阶梯订货ID
	}

	/**
	 * 商品属性
	 */
	public class ProductItem{
		public String pid;
		public String pDetailInfo;
	}

}
