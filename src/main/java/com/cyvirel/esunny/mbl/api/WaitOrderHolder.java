package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.lib.b.c.a;
import com.cyvirel.esunny.mbl.entity.ret.RetWaitOrderEntity;

/**
 * Only fixes a's type parameter to RetWaitOrderEntity; it adds just the owner field.
 */
final class WaitOrderHolder
  extends a<RetWaitOrderEntity>
{
  final ProductController2 owner;
  
  WaitOrderHolder(ProductController2 owner)
  {
    this.owner = owner;
  }
}
