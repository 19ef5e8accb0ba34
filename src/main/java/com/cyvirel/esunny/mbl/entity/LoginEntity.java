/*
 * Login response holding the user's name, phone and agent flag, the selected department, and the
 * list of departments with their EabaC records. The helper methods read only these fields. They
 * answer whether the selected department allows returns, whether the user is a salesman, and
 * whether there is a single department with at most one record.
 */
package com.cyvirel.esunny.mbl.entity;

import java.util.ArrayList;

public class LoginEntity extends BaseResEntity {
	private static final long serialVersionUID = 6572247939293675858L;
	
	public String fullname;
	public String mtel;
	public String isagent;	// 0:业务员
	
	public SelDept selDept;
	public ArrayList<PDept> pdeptList;
	
	/**
	 * Matches "Y" ignoring case, so "y" also counts; selDept must be set before this is called.
	 */
	public boolean isCanbk() {
		return "Y".equalsIgnoreCase(selDept.canrbk);
	}
	
	/**
	 * 是否是业务员
	 */
	public boolean isSalesman(){
		// Only the exact string "0" counts; null or any other value gives false.
		return "0".equals(isagent);
	}
	
	/**
	 * 是否只有一个部门，且该部门下至多一条 EabaC 记录
	 */
	public boolean isSingleDeptAndSingleEabaC(){
		// A null or empty pdeptList, or a list with two or more departments, gives false.
		if (pdeptList != null && pdeptList.size() == 1) {
			final PDept pdept = pdeptList.get(0);
			// A null, empty or one-element eabacVOList all pass; e.g. one department with two
			// records gives false.
			if (pdept.eabacVOList == null 
					|| pdept.eabacVOList.isEmpty()
					|| pdept.eabacVOList.size() == 1) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Non-static inner class, so each instance is tied to an enclosing LoginEntity.
	 */
	public class SelDept extends BaseEntity {
		public int deptno;
		public  int deptId;
		public  String dname;
		
		public  int isRetail;	// 是否零售商店
		public String canrbk;// 是否可退货
		
		public String canrbktype;// 退货方式，见 CanbkType
		public  int sys;
	}


	public class PDept extends BaseEntity {
		public String canrbk;// 是否可退货
		
		public String canrbktype;// 退货方式，见 CanbkType
		public int sys;
		public int deptno;
		public int deptId;
		public String dname;
		
		public int isRetail;	// 是否零售商店
		
		public ArrayList<EabaC> eabacVOList;

		public class EabaC extends BaseEntity {
			public String ccode;
			public String cname;
			public String cnames;
			public int deptno;
			
			public int cno;
			public int ctype;
			public int province;
			public int city;
			public int district;
			public String shiptype;
			public int soltd;
			public String sts;
			
			public String isPayFirst;// 是否需要款到发货
			public String isShowDebit;// 是否显示期帐
		}
	}
	
	/**
	 * Allowed string values for the canrbktype fields of SelDept and PDept.
	 */
	public interface CanbkType{
		public static final String CANBKTYPE_BYCT = "byContract";
		public static final String CANBKTYPE_BYSD = "bySDProduct";
	}
	
}
