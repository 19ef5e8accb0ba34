package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResMessageEntity;

/**
 * Bound to ResMessageEntity; MessageApi passes its b() to setType.
 */
final class MessageTypeToken extends a<ResMessageEntity> {

    MessageTypeToken(MessageApi owner) {
        super();
    }
}
