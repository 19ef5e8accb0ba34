/*
 * Opens the adapter's shared quantity dialog for one row, after storing that row's product in
 * adapter.selectedProduct, where QuantityDialogListener later writes the entered count.
 */
package com.cyvirel.esunny.mbl.ui.adapter;

import android.view.View;
import android.widget.EditText;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResProductEntity;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;

final class EditQuantityListener implements View.OnClickListener {
	/**
	 * QuantityDialogListener acts only on this button code; any other code just dismisses the
	 * dialog.
	 */
	static final int QUANTITY_BUTTON_CONFIRM = 54321;
	final NearbyProductAdapter adapter;
	private final ResProductEntity.ProductEntity entity;

	EditQuantityListener(NearbyProductAdapter adapter, ResProductEntity.ProductEntity entity) {
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public final void onClick(View v) {
		adapter.selectedProduct = entity;
		// The dialog is built once per adapter and then reused by every row.
		if (adapter.quantityDialog == null) {
			adapter.quantityDialog =
			DialogFactory.createNumberDialog(
					adapter.context, 
					"取消", 
					"确定", 
					"请输入数量", 
					new QuantityDialogListener(adapter),
					"请输入数量");
		}
		adapter.quantityInput = (EditText) adapter.quantityDialog.findViewById(R.id.et_new_product_classify);
		adapter.quantityDialog.show();
	}
}
