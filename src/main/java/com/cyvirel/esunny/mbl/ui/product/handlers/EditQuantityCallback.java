/*
 * Handles the server reply to a quantity edit. A null reply shows a network-error dialog, an
 * expired login shows the entity error, status "0" shows a toast, and any other status shows the
 * server's error message.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class EditQuantityCallback implements ObjectCallback {
    EditQuantityCallback(RetTodoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        // Progress is dismissed first, so it closes on every outcome, including a null reply.
        owner.dismissProgress();
        if (obj == null) {
            owner.showErrorDialog(owner.getString(R.string.common_neterror));
            return;
        }
        BaseResEntity result = (BaseResEntity) obj;
        if (RetTodoFragment.isLoginExpired(result))
            owner.showEntityError(result);
        else if ("0".equals(result.status))
            owner.showToast("\u7F16\u8F91\u6570\u91CF\u6210\u529F");
        else
            owner.showErrorDialog(result.getErrorMsg());
    }

    final RetTodoFragment owner;
}
