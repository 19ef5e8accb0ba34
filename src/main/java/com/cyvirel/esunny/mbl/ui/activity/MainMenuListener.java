/*
 * Implements MenuListener and holds the MainActivity it serves in a package-visible field.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import com.cyvirel.esunny.mbl.ui.custom.menu.MenuListener;

class MainMenuListener implements MenuListener {

	final MainActivity activity;

	MainMenuListener(final MainActivity activity) {
		this.activity = activity;
	}

}
