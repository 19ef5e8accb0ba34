/*
 * Prepares MyBrandActivity's brand list for an alphabetic index. Each brand gets sortLetters from
 * the first letter of its name's pinyin, then the list is sorted with PinyinComparator and handed
 * to the adapter. Null data, an expired cookie or an error status is reported instead.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity.BrandEntity;
import com.cyvirel.esunny.mbl.ui.custom.sortlist.CharacterParser;
import com.cyvirel.esunny.mbl.ui.custom.sortlist.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;

class MyBrandLoadCallback implements ObjectCallback {

	final MyBrandActivity activity;

	MyBrandLoadCallback(final MyBrandActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(Object data) {
		activity.hideLoadingDialog();
		if (data == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
		} else {
			final ResBrandEntity res = (ResBrandEntity) data;
			if (activity.isCookieInvalid(res)) {
				activity.showCookieTimeoutTips(res);
			} else if ("0".equals(res.status)) {
				ArrayList<BrandEntity> sortModelList = res.data;
				for (int i = 0; i < sortModelList.size(); i++) {
					BrandEntity sortModel = sortModelList.get(i);
					String pinyin = CharacterParser.getInstance().getPinyin(sortModel.name);
					// Needs a non-empty pinyin for substring(0, 1). The first character is
					// uppercased; e.g. a pinyin of "li" gives "L", while a leading digit or symbol
					// fails the A–Z test and gets "#".
					String sortString = pinyin.substring(0, 1).toUpperCase();
					if (sortString.matches("[A-Z]")) {
						sortModel.sortLetters = sortString.toUpperCase();
					} else {
						sortModel.sortLetters = "#";
					}
				}

				Collections.sort(sortModelList, new PinyinComparator());
				activity.adapter.setBrands(sortModelList);
			} else {
				activity.showDialog(res.getErrorMsg());
			}
		}
	}

}
