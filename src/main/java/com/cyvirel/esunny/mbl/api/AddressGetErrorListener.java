/*
 * Passes a failed address lookup to its callback as a null result through
 * AddressApi.deliverResult. The VolleyError is dropped, so the callback sees only that no data
 * arrived.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.android.volley.VolleyError;
import com.android.volley.Response;

final class AddressGetErrorListener
  implements Response.ErrorListener
{
  final AddressApi dispatcher;
  private final ObjectCallback callback;
  
  AddressGetErrorListener(AddressApi dispatcher, ObjectCallback callback)
  {
    this.dispatcher = dispatcher;
    this.callback = callback;
  }
  
  @Override
  public final void onErrorResponse(VolleyError error)
  {
    dispatcher.deliverResult(this.callback, null);
  }
}
