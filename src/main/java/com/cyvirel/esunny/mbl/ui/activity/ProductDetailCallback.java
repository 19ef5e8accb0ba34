/*
 * Fills the product detail screen from the server reply. The reply is stored in
 * activity.productEntity before any check, so later handlers read the same object. On status "0"
 * it sets the images, name, return policy, selected-variant text, price, description page and unit
 * picker. The unit-picker and total setup depend on the first unit having a non-empty price.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

final class ProductDetailCallback implements ObjectCallback {

    ProductDetailCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        activity.hideLoadingDialog();
        if (obj == null) {
            activity.showDialog(activity.getString(R.string.common_neterror));
        } else {
            // Stored before the cookie and status checks, so an error reply also replaces the
            // previously shown product's entity.
            activity.productEntity = (ResProductDetailEntity) obj;

            if (activity.isCookieInvalid(activity.productEntity)) {
                activity.showCookieTimeoutTips(activity.productEntity);
            } else {
                if ("0".equals(activity.productEntity.status)) {
                    // setUrls runs even when imgurl is null or empty. The counter is set only when
                    // at least one image exists; 4 images show "1/4".
                    activity.imageAdapter.setUrls(activity.productEntity.imgurl);
                    if (activity.productEntity.imgurl != null
                            && !activity.productEntity.imgurl.isEmpty()) {
                        activity.viewPicView.setText("1/"+activity.productEntity.imgurl.size());
                    }
                    activity.productNameView.setText(activity.productEntity.pname);

                    // The return-policy row is chosen from the logged-in department's canrbk and
                    // canrbktype fields together with isCanbk().
                    LoginEntity loginEntity = UserPrefs.getInstance().getLoginInfo();
                    // First case: canbk is true and the type is "byContract", so the row shows the
                    // fixed agreement text regardless of the product.
                    if (loginEntity.isCanbk() && "byContract".equals(loginEntity.selDept.canrbktype)) {
                        activity.returnLayout.setVisibility(View.VISIBLE);
                        activity.returnFlagView.setText("以线下销售协议为准");
                    } else if (!TextUtils.isEmpty(loginEntity.selDept.canrbk)
                            && (!loginEntity.isCanbk() || !"bySDProduct".equals(loginEntity.selDept.canrbktype))) {
                        activity.returnLayout.setVisibility(View.GONE);
                    } else {
                        // Remaining case, for example canbk true with type "bySDProduct": the row
                        // shows the product's own isreturn value, and "Y" is mapped to 是 while any
                        // other value is mapped to 否.
                        activity.returnLayout.setVisibility(View.VISIBLE);
                        activity.returnFlagView.setText("Y".equals(activity.productEntity.isreturn) ? "是" : "否");
                    }

                    // Only the first product variant's pDetailInfo is shown. A null or empty
                    // products list leaves the description view unchanged.
                    if (activity.productEntity.products != null && !activity.productEntity.products.isEmpty()) {
                        activity.descView.setText("已选择：" + activity.productEntity.products.get(0).pDetailInfo);
                    }
                    ArrayList<ResProductDetailEntity.Units> units = activity.productEntity.units;
                    if (units != null && !units.isEmpty()) {
                        // This price is set again in the block below, which also covers the case
                        // of an empty price.
                        activity.priceView.setText(AppUtils.concat("￥", units.get(0).price));
                    }
                    // pjson is passed to the WebView as a URL to load, not as inline HTML.
                    activity.infoWebView.loadUrl(activity.productEntity.pjson);

                    if (activity.productEntity.units != null && !activity.productEntity.units.isEmpty()) {
                        ResProductDetailEntity.Units unit = activity.productEntity.units.get(0);

                        // Only the first unit decides whether a price exists. For example, units
                        // [{unit:"箱", price:""}] shows 暂无报价, disables add-to-cart and leaves the
                        // picker and total untouched.
                        boolean priceVisible = !TextUtils.isEmpty(unit.price);
                        if (priceVisible) {
                            activity.priceView.setText(AppUtils.concat("￥", unit.price));
                        } else {
                            activity.priceView.setText("暂无报价");
                        }

                        // The add-to-cart button is enabled exactly when the first unit has a
                        // price, so a product without a quote cannot be added.
                        activity.findViewById(R.id.btn_add_to_cart).setEnabled(priceVisible);

                        if (priceVisible) {
                            activity.unitView.setText(unit.unit);
                            activity.updateTotal(unit.price);

                            // Each option is labelled "unit/price", so {unit:"箱", price:"12"}
                            // reads "箱/12", and the Units object is kept for getSelectedValue.
                            ArrayList<UnitOption> unitOptions = new ArrayList<UnitOption>();
                            for (ResProductDetailEntity.Units u : activity.productEntity.units) {
                                unitOptions.add(new UnitOption(u.unit + "/" + u.price, u));
                            }
                            activity.unitPicker.setItems(unitOptions);
                        }
                    }

                } else {
                    activity.showDialog(activity.productEntity.getErrorMsg());
                }
            }
        }
    }

    final ProductDetailActivity activity;
}
