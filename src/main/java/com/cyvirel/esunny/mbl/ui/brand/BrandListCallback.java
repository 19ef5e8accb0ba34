/*
 * Receives the brand list requested by BrandFragment and gives each brand a sortLetters key from
 * the first pinyin letter of its name. It then sorts the list by pinyin and hands it to the
 * adapter. A network failure or a non-zero status ends in an error dialog, and an expired login
 * shows nothing here.
 */
package com.cyvirel.esunny.mbl.ui.brand;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity.BrandEntity;
import com.cyvirel.esunny.mbl.ui.custom.sortlist.CharacterParser;
import com.cyvirel.esunny.mbl.ui.custom.sortlist.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;

final class BrandListCallback implements ObjectCallback {
	final BrandFragment brandFragment;

	BrandListCallback(final BrandFragment brandFragment) {
		super();
		this.brandFragment = brandFragment;
	}

	@Override
	public final void onResult(final Object result) {
		brandFragment.dismissProgress();
		if (result == null) {
			brandFragment.showErrorDialog(brandFragment
					.getString(R.string.common_neterror));
		} else {
			final ResBrandEntity brands = (ResBrandEntity) result;
			if (!BrandFragment.isLoginExpired(brands)) {
				if ("0".equals(brands.status)) {
					final ArrayList<BrandEntity> data = brands.data;
					BrandEntity brand;
					String pinyin;
					for (int i = 0; i < data.size(); i++) {
						brand = data.get(i);
						// Takes the first character of the name's pinyin in upper case; for
						// example, a name whose pinyin starts with "b" yields "B".
						pinyin = CharacterParser.getInstance()
								.getPinyin(brand.name).substring(0, 1)
								.toUpperCase();
						// Only A to Z become section letters, and anything else, such as "3", is
						// grouped under "#".
						if (pinyin.matches("[A-Z]")) {
							brand.sortLetters = pinyin.toUpperCase();
						} else {
							brand.sortLetters = "#";
						}
					}
					// Sorted in place after every key is set, and the same list instance then goes
					// to the adapter.
					Collections.sort(data, new PinyinComparator());
					brandFragment.brandAdapter.setBrands(data);
				} else {
					brandFragment.showErrorDialog(brands.getErrorMsg());
				}
			}
		}
	}
}
