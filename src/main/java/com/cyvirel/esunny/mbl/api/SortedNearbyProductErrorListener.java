/*
 * Reports a failed nearby-product listing to its callback through
 * NearbyProductController.deliverResult. It passes null, so the callback sees failure as a missing
 * ResProductEntity.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class SortedNearbyProductErrorListener
  implements Response.ErrorListener
{
  final NearbyProductController owner;
  private final ObjectCallback callback;
  
  SortedNearbyProductErrorListener(NearbyProductController owner, ObjectCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }
  
  @Override
  public final void onErrorResponse(VolleyError error)
  {
    owner.deliverResult(this.callback, null);
  }
}
