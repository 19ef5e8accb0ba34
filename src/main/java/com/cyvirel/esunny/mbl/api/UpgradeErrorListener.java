/*
 * Handles a failed version check by calling deliverResult with a callback field that is always
 * null, so no caller is notified and the error is dropped.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class UpgradeErrorListener
  implements Response.ErrorListener
{
  final UpgradeController owner;
  private final ObjectCallback callback = null;
  
  UpgradeErrorListener(UpgradeController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onErrorResponse(VolleyError error)
  {
    owner.deliverResult(this.callback, null);
  }
}
