/*
 * Handles the reply to the product commit started by NearbyProductAdapter.addProductItem, first
 * hiding the loading dialog that method opened. A null reply shows a network-error dialog, an
 * invalid cookie shows timeout tips, status "0" shows a success toast, and any other reply shows
 * the server's error text.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class AddItemCallback implements ObjectCallback {
	final NearbyProductAdapter adapter;

	AddItemCallback(NearbyProductAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onResult(Object entity) {
		((BaseActivity) adapter.context).hideLoadingDialog();

		if (entity == null) {
			((BaseActivity) adapter.context).showDialog( adapter.context.getString( R.string.common_neterror ) );
		}
		else
		{
			BaseResEntity productEntity = (BaseResEntity) entity;
			// The cookie check runs before the status check, so an expired session never reaches
			// the success or error branches.
			if (((BaseActivity) adapter.context).isCookieInvalid( productEntity ) )
			{
				((BaseActivity) adapter.context).showCookieTimeoutTips( productEntity );
			}
			else if ("0".equals( productEntity.status ))
			{
				ToastUtils.showLong( adapter.context, "添加成功" );
			}
			else
			{
				((BaseActivity) adapter.context).showDialog( productEntity.getErrorMsg());
			}
		}

	}
}
