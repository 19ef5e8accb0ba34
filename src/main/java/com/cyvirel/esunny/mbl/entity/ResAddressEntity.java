/*
 * Response listing the user's addresses. Each address has a helper that joins its region parts and
 * street into one display line.
 */
package com.cyvirel.esunny.mbl.entity;

import com.cyvirel.esunny.mbl.util.StringUtils;

import java.util.ArrayList;

public class ResAddressEntity extends BaseResEntity {

	private static final long serialVersionUID = -1268492979089219669L;

	public ArrayList<AddressEntity> addressMOList;

	public class AddressEntity {
		public String address;
		public String addressNo;
		public String mtel;
		public String city;
		public String contact;
		public String area;
		public String tel;
		public String province;
		public String uid;
		public String isdefault;

		/**
		 * Appends province, city, area and address in that order, each passed through
		 * StringUtils.nullToEmpty, with two spaces between them. The three separators are always
		 * added even when a part is empty, e.g. "P  C  A  Street".
		 */
		public String getAddress() {
			final StringBuffer strBuf = new StringBuffer();

			strBuf.append(StringUtils.nullToEmpty(this.province));
			strBuf.append("  ");

			strBuf.append(StringUtils.nullToEmpty(this.city));
			strBuf.append("  ");

			strBuf.append(StringUtils.nullToEmpty(this.area));
			strBuf.append("  ");

			strBuf.append(StringUtils.nullToEmpty(this.address));

			return strBuf.toString();
		}
	}

}
