package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

/**
 * Bound to ResMessageEntity; MessageApi passes its getType() to setType.
 */
final class MessageTypeToken extends TypeToken<ResMessageEntity> {

    MessageTypeToken(MessageApi owner) {
        super();
    }
}
