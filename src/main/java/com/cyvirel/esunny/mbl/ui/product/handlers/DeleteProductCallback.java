/*
 * Handles the server reply to a product deletion. It hides the progress indicator and reports a
 * network, session or server error, or on success reloads the list from page one and shows a
 * toast.
 */
package com.cyvirel.esunny.mbl.ui.product.handlers;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class DeleteProductCallback implements ObjectCallback {
    DeleteProductCallback(RetTodoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        owner.dismissProgress();
        if (obj == null) {
            owner.showErrorDialog(owner.getString(R.string.common_neterror));
            return;
        }
        BaseResEntity result = (BaseResEntity) obj;
        // The expired-session check runs before the status code, so an expired reply takes the
        // entity-error path whatever status it carries.
        if (RetTodoFragment.isLoginExpired(result))
            owner.showEntityError(result);
        else if ("0".equals(result.status)) {
            // The page counter is reset to 1 so the reload starts again from the first page rather
            // than the page last viewed.
            owner.pageNo = 1;
            owner.loadProducts(owner.pageNo);
            owner.showToast("\u5220\u9664\u5546\u54C1\u6210\u529F");
        } else {
            owner.showErrorDialog(result.getErrorMsg());
        }
    }

    final RetTodoFragment owner;
}
