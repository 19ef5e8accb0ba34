package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
 * Only fixes TypeToken's type parameter to ResProductEntity; it adds just the owner field.
 */
final class ProductSearchTypeToken
  extends TypeToken<ResProductEntity>
{
  final ProductController owner;
  
  ProductSearchTypeToken(ProductController owner)
  {
    this.owner = owner;
  }
}
