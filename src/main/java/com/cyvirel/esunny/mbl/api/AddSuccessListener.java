/*
 * Hands a successful add response to its callback through the owning ProductController, after
 * casting the parsed object to BaseResEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

final class AddSuccessListener
  implements Response.Listener
{
  final ProductController owner;
  private final ObjectCallback callback;
  
  AddSuccessListener(ProductController owner, ObjectCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }
  
  @Override
  public final void onResponse(Object data)
  {
    // Any object that is not a BaseResEntity would throw ClassCastException at this cast.
    owner.deliverResult(callback, (BaseResEntity)data);
  }
}
