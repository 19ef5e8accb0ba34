/*
 * Applies the count typed into the shared quantity dialog to the product that EditQuantityListener
 * stored in adapter.selectedProduct.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.util.ToastUtils;

final class QuantityDialogListener implements DialogInterface.OnClickListener {
	final NearbyProductAdapter adapter;

	QuantityDialogListener(NearbyProductAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(DialogInterface dialog, int button) {
		// The dialog is dismissed for every button before the code is checked, so cancel needs no
		// branch of its own.
		dialog.dismiss();
		switch (button) {
		case EditQuantityListener.QUANTITY_BUTTON_CONFIRM:
			String val = adapter.quantityInput.getText().toString();
			if (TextUtils.isEmpty(val)) {
				ToastUtils.showLong(adapter.context, "数量不能为空");
			} else if (adapter.selectedProduct.productUnit != null) {
				// A product without a unit has no count to set.
				adapter.selectedProduct.productUnit.count = Integer
						.parseInt(val);

				// The count is copied onto every unit of the product, so picking another unit
				// keeps it; for example, entering 3 sets each unit's count to 3.
				for (ResProductEntity.ProductUnits item : adapter.selectedProduct.units) {
					item.count = adapter.selectedProduct.productUnit.count;
				}

				adapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}
}
