/*
 * Flips the shared allSelected flag on a click, applies it to every row through the adapter and
 * recomputes the bill from the new selection.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.view.View;

final class FavoriteToggleClickListener implements View.OnClickListener {

    final FavoriteProductActivity activity;

    FavoriteToggleClickListener(FavoriteProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.allSelected = !this.activity.allSelected;
        this.activity.favoriteAdapter.selectAll(this.activity.allSelected);
        this.activity.updateBill();
    }
}
