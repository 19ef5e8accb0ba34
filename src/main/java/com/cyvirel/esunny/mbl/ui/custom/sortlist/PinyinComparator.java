/*
 * Sorts brands by sortLetters with '#' after all letters. For example, 'B' against '#' gives -1,
 * so 'B' comes first. Equal letters give 0, which keeps their list order under a stable sort.
 */
package com.cyvirel.esunny.mbl.ui.custom.sortlist;

import com.cyvirel.esunny.mbl.entity.ResBrandEntity;

import java.util.Comparator;

/**
 * Orders brands by their sort letter, "#" after every letter.
 */
public final class PinyinComparator implements Comparator<ResBrandEntity.BrandEntity> {

	@Override
	public int compare(ResBrandEntity.BrandEntity o1, ResBrandEntity.BrandEntity o2) {
		if (o1.sortLetters.equals(o2.sortLetters)) {
			return 0;
		} else if ("#".equals(o1.sortLetters)) {
			return 1;
		} else if ("#".equals(o2.sortLetters)) {
			return -1;
		} else {
			return o1.sortLetters.compareTo(o2.sortLetters);
		}
	}
}
