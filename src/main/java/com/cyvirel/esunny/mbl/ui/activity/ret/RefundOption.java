/*
 * Holds a display title and the code sent to the server for one return-method or payment choice.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

final class RefundOption {
	public String title;
	public String code;

	public RefundOption(RetCommitOrderActivity activity, String title, String code) {
		this.activity = activity;
		this.title = title;
		this.code = code;
	}

	final RetCommitOrderActivity activity;
}
