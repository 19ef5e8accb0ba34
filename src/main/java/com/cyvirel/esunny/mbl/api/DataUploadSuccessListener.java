package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.v;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

/**
 * Hands the upload response to the owner, together with the caller's callback.
 */
final class DataUploadSuccessListener
  implements v
{
  final ProductController2 owner;
  private final ObjectCallback callback;
  
  DataUploadSuccessListener(ProductController2 owner, ObjectCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }
  
  @Override
  public final void a(Object data)
  {
    // A null value passes this cast. A value of any other type throws ClassCastException.
    owner.deliverResult(callback, (BaseResEntity)data);
  }
}
