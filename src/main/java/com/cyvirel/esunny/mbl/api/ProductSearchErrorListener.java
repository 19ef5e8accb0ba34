package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Any search error reaches the callback as null and the error itself is dropped, so null means
 * failure.
 */
final class ProductSearchErrorListener
  implements u
{
  final ProductController2 owner;
  private final ObjectCallback callback;
  
  ProductSearchErrorListener(ProductController2 owner, ObjectCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }
  
  @Override
  public final void a(aa error)
  {
    owner.deliverResult(callback, null);
  }
}
