/*
 * Queues a version check against mversion.do and parses the reply as EsunnyUpgradeEntity by class
 * rather than by TypeToken. No callback is involved: the success listener broadcasts a newer
 * version itself.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.EsunnyUpgradeEntity;

public final class UpgradeController
  extends ApiClient
{
  public final void checkUpgrade()
  {
    ApiRequest<EsunnyUpgradeEntity> request = new UpgradeRequest(this, buildUrl("mversion.do"), new UpgradeSuccessListener(this), new UpgradeErrorListener(this));
    
    request.setClazz(EsunnyUpgradeEntity.class);
    requestQueue.add(request, "UpgradeController");
  }
}
