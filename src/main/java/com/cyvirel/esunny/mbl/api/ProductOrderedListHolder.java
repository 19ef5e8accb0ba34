package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;

/**
 * Only fixes a's type parameter to ResProductEntity; it adds just the owner field.
 */
final class ProductOrderedListHolder
  extends a<ResProductEntity>
{
  final ProductController2 owner;
  
  ProductOrderedListHolder(ProductController2 owner)
  {
    this.owner = owner;
  }
}
