package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Any nearby request error reaches the callback as null and the error is dropped, so null means
 * failure.
 */
final class NearbyProductErrorListener2
  implements u
{
  final NearbyProductController owner;
  private final ObjectCallback callback;
  
  NearbyProductErrorListener2(NearbyProductController owner, ObjectCallback callback)
  {
    this.owner = owner;
    this.callback = callback;
  }
  
  @Override
  public final void a(aa error)
  {
    owner.deliverResult(this.callback, null);
  }
}
