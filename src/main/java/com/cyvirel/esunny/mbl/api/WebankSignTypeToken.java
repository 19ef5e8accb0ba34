/*
 * Gives Gson the ResWebankSignEntity type used to parse the reply of the electronic-signing
 * request.
 */
package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResWebankSignEntity;

/**
 * 微众银行电子签约：json转换
 */
final class WebankSignTypeToken extends TypeToken<ResWebankSignEntity> {
    WebankSignTypeToken(final WebankController owner) {
    }
}
