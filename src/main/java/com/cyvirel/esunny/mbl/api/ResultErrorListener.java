package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

/**
 * Error path for AddressApi. The callback gets null and the error is dropped, so null means
 * failure.
 */
final class ResultErrorListener
  implements u
{
  final AddressApi dispatcher;
  private final ObjectCallback callback;
  
  ResultErrorListener(AddressApi dispatcher, ObjectCallback callback)
  {
    this.dispatcher = dispatcher;
    this.callback = callback;
  }
  
  @Override
  public final void a(aa error)
  {
    dispatcher.deliverResult(this.callback, null);
  }
}
