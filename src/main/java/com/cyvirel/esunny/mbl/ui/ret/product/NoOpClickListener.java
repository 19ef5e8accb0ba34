/*
 * Click handler that runs no code; attaching it still makes the target view clickable under
 * Android's setOnClickListener.
 */
package com.cyvirel.esunny.mbl.ui.ret.product;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final RetWaitProductAdapter adapter;

    NoOpClickListener(RetWaitProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
