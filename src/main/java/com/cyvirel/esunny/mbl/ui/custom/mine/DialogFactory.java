/*
 * Builds custom dialogs from layout files: a titled prompt, text and number input dialogs, and a
 * content editor with a single OK button. Button clicks reach the caller's DialogInterface
 * listener through DialogClickListener or OkClickListener, which pass fixed button codes. A null
 * label hides that button, gives the remaining one the single-button background, and hides the
 * separator. setTitle and setContent edit a dialog after it is built by looking up its views by
 * id.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;

public final class DialogFactory {

	/**
	 * Builds a title-only prompt with up to two buttons. The header image and content text stay
	 * hidden until setContent is called. The dialog ignores outside touches and swallows the
	 * search key.
	 */
	public static Dialog createDialog(Context context, String title, String leftLabel, String rightLabel,
			DialogInterface.OnClickListener listener) {
		final Dialog dialog = new Dialog(context, R.style.dialog_common);
		final View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, null);
		final LinearLayout btnLeft = (LinearLayout) view.findViewById(R.id.btn_left);
		final LinearLayout btnRight = (LinearLayout) view.findViewById(R.id.btn_right);
		final TextView left = (TextView) view.findViewById(R.id.tv_left);
		final TextView right = (TextView) view.findViewById(R.id.tv_right);
		final TextView txt = (TextView) view.findViewById(R.id.tv_title);
		txt.setText(title);

		// If both labels are null, both buttons end up gone, leaving no way to respond from a
		// button.
		if (leftLabel != null)
			left.setText(leftLabel);
		else {
			btnLeft.setVisibility(View.GONE);
			btnRight.setBackgroundResource(R.drawable.sel_btn_bg_custom_dialog);
		}

		if (rightLabel != null)
			right.setText(rightLabel);
		else {
			btnRight.setVisibility(View.GONE);
			btnLeft.setBackgroundResource(R.drawable.sel_btn_bg_custom_dialog);
		}

		// The separator stays only when both buttons remain visible.
		if (rightLabel == null || leftLabel == null) {
			view.findViewById(R.id.sp_line).setVisibility(View.GONE);
		}

		view.findViewById(R.id.iv_dialog_header).setVisibility(View.GONE);
		view.findViewById(R.id.tv_content).setVisibility(View.GONE);

		// One listener serves both buttons; it tells them apart by view id.
		final DialogClickListener clickListener = new DialogClickListener(listener, dialog);

		btnLeft.setOnClickListener(clickListener);
		btnRight.setOnClickListener(clickListener);

		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		// Only the search key is consumed; back and every other key keep their default behavior.
		dialog.setOnKeyListener(new SearchKeyListener());

		return dialog;
	}

	/**
	 * Parameter order differs from createDialog: labels come before the title. Text input is
	 * capped at 20 characters, and a touch outside the dialog cancels it. The factory returns no
	 * handle to the input field.
	 */
	public static Dialog createEditDialog(Context context, String leftLabel, String rightLabel, String title,
			DialogInterface.OnClickListener listener, String hint) {
		final View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_dialog, null);
		Dialog dialog = new Dialog(context, R.style.dialog_common);

		TextView tvTitle = (TextView) view.findViewById(R.id.tv_edit_title);
		tvTitle.setText(title);

		final EditText et = (EditText) view.findViewById(R.id.et_new_product_classify);
		et.setInputType(InputType.TYPE_CLASS_TEXT);
		et.setHint(hint);
		// setFilters replaces any filters the layout declared, leaving only this length cap.
		et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });

		final LinearLayout btnLeft = (LinearLayout) view.findViewById(R.id.btn_left);
		final LinearLayout btnRight = (LinearLayout) view.findViewById(R.id.btn_right);
		final TextView left = (TextView) view.findViewById(R.id.tv_left);
		final TextView right = (TextView) view.findViewById(R.id.tv_right);
		if (leftLabel != null)
			left.setText(leftLabel);
		else {
			btnLeft.setVisibility(View.GONE);
			btnRight.setBackgroundResource(R.drawable.sel_btn_bg_custom_dialog);

		}
		if (rightLabel != null)
			right.setText(rightLabel);
		else {
			btnRight.setVisibility(View.GONE);
			btnLeft.setBackgroundResource(R.drawable.sel_btn_bg_custom_dialog);
		}

		if (rightLabel == null || leftLabel == null)
			view.findViewById(R.id.sp_line).setVisibility(View.GONE);

		final DialogClickListener clickListener = new DialogClickListener(listener, dialog);
		btnLeft.setOnClickListener(clickListener);
		btnRight.setOnClickListener(clickListener);

		dialog.setContentView(view);

		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

	/**
	 * Has two input fields and one OK button that reports code 11111 through OkClickListener.
	 */
	public static Dialog createContentEditDialog(Context context, String printMode, String content, String buttonText,
			DialogInterface.OnClickListener listener, String hint, String customer, String cusHint) {

		final View view = LayoutInflater.from(context).inflate(R.layout.layout_content_edit_dialog, null);
		Dialog dialog = new Dialog(context, R.style.dialog_common);

		TextView tvPrint = (TextView) view.findViewById(R.id.tv_edit_title);
		tvPrint.setText(printMode);

		TextView tvContent = (TextView) view.findViewById(R.id.tv_edit_content);
		tvContent.setText(content);

		final EditText et = (EditText) view.findViewById(R.id.et_new_product_classify);
		et.setInputType(InputType.TYPE_CLASS_TEXT);
		et.setHint(hint);

		TextView tvCustomer = (TextView) view.findViewById(R.id.tv_edit_customer);
		tvCustomer.setText(customer);
		final EditText etcus = (EditText) view.findViewById(R.id.et_edit_customer);
		etcus.setInputType(InputType.TYPE_CLASS_TEXT);
		etcus.setHint(cusHint);

		// Only the first field is capped at 20 characters; the customer field has no length limit.
		et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });

		Button ok = (Button) view.findViewById(R.id.btn_ok);
		ok.setText(buttonText);

		ok.setOnClickListener(new OkClickListener(listener, dialog));


		dialog.setContentView(view);


		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

	/**
	 * Looks up tv_title; if the dialog's layout lacks it, findViewById returns null and the call
	 * changes nothing.
	 */
	public static void setTitle(Dialog dialog, String title) {
		if (dialog == null)
			return;
		TextView txt = (TextView) dialog.findViewById(R.id.tv_title);
		if (txt != null)
			txt.setText(title);
	}

	/**
	 * Shares the text-edit layout but accepts digits only, capped at 5 characters, so the largest
	 * entry is 99999.
	 */
	public static Dialog createNumberDialog(Context context, String leftLabel, String rightLabel, String title,
			DialogInterface.OnClickListener listener, String hint) {
		final View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_dialog, null);
		Dialog dialog = new Dialog(context, R.style.dialog_common);

		TextView tvTitle = (TextView) view.findViewById(R.id.tv_edit_title);
		tvTitle.setText(title);

		final EditText et = (EditText) view.findViewById(R.id.et_new_product_classify);
		et.setInputType(InputType.TYPE_CLASS_NUMBER);
		et.setHint(hint);
		et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });

		final LinearLayout btnLeft = (LinearLayout) view.findViewById(R.id.btn_left);
		final LinearLayout btnRight = (LinearLayout) view.findViewById(R.id.btn_right);
		final TextView left = (TextView) view.findViewById(R.id.tv_left);
		final TextView right = (TextView) view.findViewById(R.id.tv_right);
		if (leftLabel != null)
			left.setText(leftLabel);
		else {
			btnLeft.setVisibility(View.GONE);
			btnRight.setBackgroundResource(R.drawable.sel_btn_bg_custom_dialog);

		}
		if (rightLabel != null)
			right.setText(rightLabel);
		else {
			btnRight.setVisibility(View.GONE);
			btnLeft.setBackgroundResource(R.drawable.sel_btn_bg_custom_dialog);
		}

		if (rightLabel == null || leftLabel == null)
			view.findViewById(R.id.sp_line).setVisibility(View.GONE);

		final DialogClickListener clickListener = new DialogClickListener(listener, dialog);
		btnLeft.setOnClickListener(clickListener);
		btnRight.setOnClickListener(clickListener);

		dialog.setContentView(view);

		dialog.setCanceledOnTouchOutside(true);

		return dialog;
	}

	/**
	 * Reveals the header image and content text that createDialog hides. It requires
	 * iv_dialog_header to exist whenever tv_content does.
	 */
	public static void setContent(Dialog dialog, String content) {
		if (dialog == null)
			return;
		TextView text = (TextView) dialog.findViewById(R.id.tv_content);
		if (text != null) {
			dialog.findViewById(R.id.iv_dialog_header).setVisibility(View.VISIBLE);
			text.setVisibility(View.VISIBLE);
			text.setText(content);
		}
	}
}
