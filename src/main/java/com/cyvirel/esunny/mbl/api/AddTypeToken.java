package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Only fixes TypeToken's type parameter to BaseResEntity; it adds just the owner field.
 */
final class AddTypeToken
  extends TypeToken<BaseResEntity>
{
  final ProductController owner;
  
  AddTypeToken(ProductController owner)
  {
    this.owner = owner;
  }
}
