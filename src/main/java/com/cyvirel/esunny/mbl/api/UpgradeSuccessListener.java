/*
 * Compares a parsed upgrade response with the installed version code. When the server's version is
 * higher, it broadcasts "action_update_version" through the application context, with the entity
 * in the "extra_update_version" extra.
 */
package com.cyvirel.esunny.mbl.api;

import android.content.Intent;

import com.cyvirel.esunny.mbl.MainApp;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.entity.EsunnyUpgradeEntity;
import com.cyvirel.esunny.mbl.util.AppUtils;

final class UpgradeSuccessListener
  implements Response.Listener
{
  final UpgradeController owner;
  
  UpgradeSuccessListener(UpgradeController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onResponse(Object data)
  {
    EsunnyUpgradeEntity entity = (EsunnyUpgradeEntity)data;
    // A null entity gives nothing to compare, so no broadcast is sent.
    if (entity == null) {
      return;
    }
    // entity.version is parsed as a float and compared with this int. For example, "12.0" against
    // 11 broadcasts, while "11" against 11 does not. A version string that is not numeric throws
    // NumberFormatException.
    int currentVersionCode = AppUtils.getVersionCode();
    // Broadcast the update only when the server reports a newer version
    if (Float.parseFloat(entity.version) > currentVersionCode)
    {
      Intent intent = new Intent("action_update_version");
      intent.putExtra("extra_update_version", entity);
      MainApp.getAppContext().sendBroadcast(intent);
    }
  }
}
