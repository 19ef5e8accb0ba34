/*
 * Handles the product-detail response for NearbyProductDetailActivity. It first hides the loading
 * dialog. It then shows a network error for a null result, the cookie-timeout tips, or the
 * server's message for a status other than "0". Otherwise it fills the images, name, description,
 * price and detail page and loads the unit selector.
 */
package com.cyvirel.esunny.mbl.ui.activity.nearby;

import android.text.TextUtils;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

final class ProductDetailCallback implements ObjectCallback {
	final NearbyProductDetailActivity activity;
	ProductDetailCallback(NearbyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		activity.hideLoadingDialog();
		
		if (result == null) {
			activity.showDialog(activity.getString(R.string.common_neterror));
		} else {
			activity.product = (ResProductDetailEntity) result;
			
			if (activity.isCookieInvalid(activity.product)) {
				activity.showCookieTimeoutTips(activity.product);
			} else {
				if ("0".equals(activity.product.status)) {
					activity.imageAdapter.setUrls(activity.product.imgurl);
					
					if (activity.product.imgurl != null && !activity.product.imgurl.isEmpty()) {
						// The counter starts at the first image; with no images it keeps its
						// previous text.
						activity.pageIndicator.setText("1/" + activity.product.imgurl.size());
					}
					
					activity.nameView.setText(activity.product.pname);
					
					if (activity.product.products != null && !activity.product.products.isEmpty()) {
						activity.descView.setText(activity.product.products.get(0).pDetailInfo);
					}
					
					ArrayList<ResProductDetailEntity.Units> units = activity.product.units;
					if (units != null && !units.isEmpty()) {
						activity.priceView.setText(AppUtils.concat("￥", units.get(0).price));
					}
					
			    // Loads the same page that the tv_product_cpjs tab loads.
			    activity.detailWebView.loadUrl(activity.product.pjson);
			    
					if (activity.product.units != null && !activity.product.units.isEmpty()) {
						ResProductDetailEntity.Units firstUnit = activity.product.units.get(0);
						
						// without a price the product cannot be added to the cart
						boolean priceVisible = !TextUtils.isEmpty(firstUnit.price);
						
						if (priceVisible) {
							activity.priceView.setText(AppUtils.concat("￥", firstUnit.price));
						} else {
							activity.priceView.setText("暂无报价");
						}
						
						// The cart button is enabled only when the first unit has a price.
						activity.findViewById(R.id.btn_add_to_cart).setEnabled(priceVisible);
						
						// Without a first-unit price the selector gets no items, so the +/-
						// buttons leave the total alone and the cart action reports
						// cart_add_error.
						if (priceVisible) {
							activity.unitView.setText(firstUnit.unit);
				    	activity.updateTotal(firstUnit.price);
						
							// Each label joins unit and price with a slash: unit "box" and price
							// "12" give "box/12". Each option carries the Units object that the
							// activity casts back from getSelectedValue.
							ArrayList<UnitOption>  list = new ArrayList<UnitOption>();
							for (ResProductDetailEntity.Units u : activity.product.units) {
								list.add(new UnitOption(new StringBuilder(String.valueOf(u.unit)).append(
										 "/").append(u.price).toString(), u));
							}
							activity.unitSelector.setItems(list);
						}
					}
				} else {
					activity.showDialog(activity.product.getErrorMsg());
				}
			}
		}
	}
}
