/*
 * Handles the reply to NearbyProductAdapter.addToCart, first hiding the loading dialog that method
 * showed. A null reply shows a network-error dialog, an invalid cookie shows timeout tips, status
 * "0" shows a success toast, and any other reply shows the server's error text.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.CartCntEntity;
import com.cyvirel.esunny.mbl.ui.activity.BaseActivity;
import com.cyvirel.esunny.mbl.ui.event.CartUpdatedEvent;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class AddToCartCallback implements ObjectCallback {
	final NearbyProductAdapter adapter;

	AddToCartCallback(NearbyProductAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onResult(Object entity) {
		((BaseActivity) adapter.context).hideLoadingDialog();

		if (entity == null)
		{
			((BaseActivity) adapter.context).showDialog( adapter.context.getString( R.string.common_neterror ) );
		}
		else
		{
			CartCntEntity cartEntity = (CartCntEntity) entity;
			if (((BaseActivity) adapter.context).isCookieInvalid( cartEntity ) )
			{
				((BaseActivity) adapter.context).showCookieTimeoutTips( cartEntity );
			}
			else if ("0".equals( cartEntity.status ))
			{
				ToastUtils.showLong( adapter.context, "添加成功" );
				// Only a successful add posts a CartUpdatedEvent on the default EventBus; failures
				// post nothing.
				NearbyProductAdapter.postEvent(new CartUpdatedEvent());
			}
			else
			{
				((BaseActivity) adapter.context).showDialog( cartEntity.getErrorMsg() );
			}
		}

	}
}
