/*
 * Opens MainActivity's side menu from the left when the home menu button is tapped. The host
 * activity must be a MainActivity or the cast throws.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.view.View;

import com.cyvirel.esunny.mbl.ui.activity.MainActivity;
import com.cyvirel.esunny.mbl.ui.custom.menu.ResideMenu;

final class HomeMenuClickListener implements View.OnClickListener {

    final HomeFragment homeFragment;

    HomeMenuClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        ((MainActivity) homeFragment.getActivity()).getResideMenu().openMenu(ResideMenu.DIRECTION_LEFT);
    }
}
