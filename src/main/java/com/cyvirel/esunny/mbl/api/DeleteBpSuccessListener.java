package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class DeleteBpSuccessListener implements Response.Listener<BaseResEntity> {

        private final ObjectCallback callback;

        DeleteBpSuccessListener(ObjectCallback callback) {
            this.callback = callback;
        }

        /**
         * Forwards the delete response unchanged to ProductController.deliverResult; any status
         * check happens in the callback.
         */
        @Override
        public void onResponse(BaseResEntity response) {
            ProductController.deliverResult(callback, response);
        }
    }
