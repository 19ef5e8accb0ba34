package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Any upload request error reaches the callback as null and the error is dropped, so null means
 * failure.
 */
final class DataUploadErrorListener
  implements Response.ErrorListener
{
  final ProductController owner;
  private final ObjectCallback callback;
  
  DataUploadErrorListener(ProductController owner, ObjectCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }
  
  @Override
  public final void onErrorResponse(VolleyError error)
  {
    owner.deliverResult(callback, null);
  }
}
