package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Only fixes a's type parameter to BaseResEntity; it adds just the owner field.
 */
final class AddHolder
  extends a<BaseResEntity>
{
  final ProductController2 owner;
  
  AddHolder(ProductController2 owner)
  {
    this.owner = owner;
  }
}
