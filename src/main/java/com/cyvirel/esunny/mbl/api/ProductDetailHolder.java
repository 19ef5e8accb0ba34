package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;

/**
 * Only fixes a's type parameter to ResProductDetailEntity; it adds just the owner field.
 */
final class ProductDetailHolder
  extends a<ResProductDetailEntity>
{
  final ProductController2 owner;
  
  ProductDetailHolder(ProductController2 owner)
  {
    this.owner = owner;
  }
}
