package com.cyvirel.esunny.mbl.ui.custom.sortlist;

/**
 * Told the letter under the finger whenever it changes on a {@link SideBar}.
 */
public interface LetterChangeListener {
	void onTouchingLetterChanged(String letter);
}
