/*
 * A stand-in for the camera barcode scanner (a device, not available here): the user types the
 * code into a text field and confirms with the button. Like the scanner it replaces, it then opens
 * the product list for that code (ProductListActivity with "scan_result" = the code and
 * "extra_2_product_list" = 1, the scan list) and closes.
 */
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyvirel.esunny.mbl.ui.activity.ProductListActivity;

public class CaptureActivity extends Activity {

	EditText codeInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		root.setPadding(padding, padding, padding, padding);

		codeInput = new EditText(this);
		codeInput.setHint("请输入条形码");
		codeInput.setSingleLine(true);
		codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
		root.addView(codeInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		Button okButton = new Button(this);
		okButton.setText("确定");
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCodeConfirmed(codeInput.getText().toString().trim());
			}
		});
		root.addView(okButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		setContentView(root);
	}

	/** Hands the code on as the scanner did: the scan-result product list. */
	void onCodeConfirmed(String code) {
		startActivity(new Intent(this, ProductListActivity.class)
				.putExtra("scan_result", code)
				.putExtra("extra_2_product_list", 1)
				.putExtra("product_list_title", "扫描结果"));
		finish();
	}
}
