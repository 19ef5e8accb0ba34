/*
 * Handles the announcement reply for MessageFragment and always ends by passing the fragment's
 * messages list to the adapter, whatever the outcome.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

import java.util.ArrayList;

final class MessageLoadCallback implements ObjectCallback {

    final MessageFragment messageFragment;

    MessageLoadCallback(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public final void onResult(Object response) {
        messageFragment.dismissProgress();
        if (response == null) {
            messageFragment.showErrorDialog(messageFragment.getString(R.string.common_neterror));
        } else {
            final ResMessageEntity entity = (ResMessageEntity) response;
            if (MessageFragment.isLoginExpired(entity)) {
                messageFragment.showEntityError(entity);
            } else if ("0".equals(entity.status)) {
                final ArrayList<ResMessageEntity.MessageEntity> data = entity.data;
                // Null or empty data shows a toast and keeps the messages already shown, because
                // the list is cleared only when new data arrives.
                if (data == null || data.isEmpty()) {
                    messageFragment.showToast("没有更多数据");
                } else {
                    // Clears and refills the fragment's existing list instead of replacing it, so
                    // setMessages receives the same list object.
                    messageFragment.messages.clear();
                    messageFragment.messages.addAll(data);
                }
            } else {
                messageFragment.showErrorDialog(entity.getErrorMsg());
            }
        }
        // Also runs after errors, so the adapter is refreshed with whatever the list holds.
        messageFragment.messageAdapter.setMessages(messageFragment.messages);
    }
}
