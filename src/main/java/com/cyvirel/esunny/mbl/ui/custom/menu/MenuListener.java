package com.cyvirel.esunny.mbl.ui.custom.menu;

/**
 * Listener given to {@link ResideMenu#setMenuListener}; the app's implementation has no methods,
 * so the menu calls none.
 */
public interface MenuListener {
}
