/*
 * Base for server responses, with a status field and an error message field.
 */
package com.cyvirel.esunny.mbl.entity;

import android.text.TextUtils;

public class BaseResEntity extends BaseEntity {
	private static final long serialVersionUID = -3027467066067307237L;

	public String status;
    public String errorMsg;

	/**
	 * Falls back to a generic "network or server error" text when errorMsg is null or empty.
	 */
	public String getErrorMsg() {
		if(TextUtils.isEmpty(errorMsg)){
			 return "网络或服务器异常";
		}
		return this.errorMsg;
	}
}
