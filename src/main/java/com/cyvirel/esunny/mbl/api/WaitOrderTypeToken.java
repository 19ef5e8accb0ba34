package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;

/**
 * Only fixes TypeToken's type parameter to RetWaitOrderEntity; it adds just the owner field.
 */
final class WaitOrderTypeToken
  extends TypeToken<RetWaitOrderEntity>
{
  final ProductController owner;
  
  WaitOrderTypeToken(ProductController owner)
  {
    this.owner = owner;
  }
}
