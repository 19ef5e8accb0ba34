/*
 * Attached to BaseFragment's login dialog. Any button starts LoginActivity and then finishes the
 * current activity, so it is removed from the back stack.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.DialogInterface;

import com.cyvirel.esunny.mbl.ui.activity.LoginActivity;

final class LoginRedirectListener implements DialogInterface.OnClickListener {

    final BaseFragment fragment;

    LoginRedirectListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.startActivityOf(LoginActivity.class);
        fragment.getActivity().finish();
    }
}
