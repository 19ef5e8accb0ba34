/*
 * Reacts to the version-update broadcast by showing an update dialog and recording the new version
 * in the config store. Mode "1" opens the normal dialog and mode "2" the forced one; both then
 * mark a new version and save its URL and content. Any other action or mode is ignored.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvirel.esunny.mbl.entity.EsunnyUpgradeEntity;

class UpgradeBroadcastReceiver extends BroadcastReceiver{
	
	final BaseActivity activity;
	UpgradeBroadcastReceiver(BaseActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (BaseActivity.ACTION_UPDATE_VERSION.equals(intent.getAction())) {
            EsunnyUpgradeEntity upgradeEntity = (EsunnyUpgradeEntity)intent.getSerializableExtra(BaseActivity.EXTRA_UPDATE_VERSION);
            if("1".equals(upgradeEntity.mode)){//非强更
            	activity.confNorUpdate(upgradeEntity.content);
            	activity.mConfigDao.markNewVersion();
            	// ApkDownloadCallback clears this saved URL once a download succeeds.
            	activity.mConfigDao.saveNewVersionUrl(upgradeEntity.url);
            	activity.mConfigDao.saveVersionContent(upgradeEntity.content);
            }else if("2".equals(upgradeEntity.mode)){//强更
            	activity.confForUpdate(upgradeEntity.content);
            	activity.mConfigDao.markNewVersion();
            	activity.mConfigDao.saveNewVersionUrl(upgradeEntity.url);
            	activity.mConfigDao.saveVersionContent(upgradeEntity.content);
		    }
		}
	}

}
