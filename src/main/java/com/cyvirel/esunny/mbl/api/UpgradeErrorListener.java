package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.lib.volley.aa;
import com.cyvirel.esunny.mbl.core.lib.volley.u;

final class UpgradeErrorListener
  implements u
{
  final UpgradeController owner;
  /**
   * This field is always null, so deliverResult always receives a null callback and a null result.
   */
  private final ObjectCallback callback = null;
  
  UpgradeErrorListener(UpgradeController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void a(aa error)
  {
    owner.deliverResult(this.callback, null);
  }
}
