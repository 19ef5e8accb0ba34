package com.cyvirel.esunny.mbl.api;

import com.google.gson.reflect.TypeToken;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

/**
 * Only fixes TypeToken's type parameter to ResProductDetailEntity; it adds just the owner field.
 */
final class ProductDetailTypeToken
  extends TypeToken<ResProductDetailEntity>
{
  final ProductController owner;
  
  ProductDetailTypeToken(ProductController owner)
  {
    this.owner = owner;
  }
}
