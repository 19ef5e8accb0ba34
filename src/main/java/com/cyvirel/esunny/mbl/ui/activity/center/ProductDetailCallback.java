/*
 * Fills CenterProductDetailActivity from a product-detail reply. It hides the loading dialog and
 * stores the reply in the activity's detail field. On status "0" it sets the photos, indicator,
 * name, description, price and first web page. A null reply, an expired cookie or any other status
 * only shows a dialog or the tips.
 */
package com.cyvirel.esunny.mbl.ui.activity.center;

import android.text.TextUtils;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.entity.ResProductDetailEntity;
import com.cyvirel.esunny.mbl.util.AppUtils;

import java.util.ArrayList;

final class ProductDetailCallback implements ObjectCallback {

    final CenterProductDetailActivity activity;

    ProductDetailCallback(CenterProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        this.activity.hideLoadingDialog();
        if (o == null) {
            this.activity.showDialog(this.activity.getString(R.string.common_neterror));
        } else {
            // Assigned before the status checks, so any non-null reply, successful or not, makes
            // detail non-null and lets onClick load tab pages.
            this.activity.detail = (ResProductDetailEntity) o;
            if (this.activity.isCookieInvalid(this.activity.detail)) {
                this.activity.showCookieTimeoutTips(this.activity.detail);
            } else if ("0".equals(this.activity.detail.status)) {
                // The adapter receives the list even when it is null or empty; only the indicator
                // is guarded, so "1/n" appears only when there is at least one photo.
                this.activity.pagerAdapter.setUrls(this.activity.detail.imgurl);
                if (this.activity.detail.imgurl != null && !this.activity.detail.imgurl.isEmpty()) {
                    this.activity.pageIndicator.setText("1/" + this.activity.detail.imgurl.size());
                }
                this.activity.nameView.setText(this.activity.detail.pname);

                if (this.activity.detail.products != null && !this.activity.detail.products.isEmpty()) {
                    // Only the first entry of products supplies the description text.
                    this.activity.detailView.setText(this.activity.detail.products.get(0).pDetailInfo);
                }

                ArrayList<ResProductDetailEntity.Units> units = this.activity.detail.units;
                if (units != null && !units.isEmpty()) {
                    this.activity.priceView.setText(
                            AppUtils.concat("￥", units.get(0).price));
                }

                // Opens pjson, the page that productTab loads, as the starting content.
                this.activity.webView.loadUrl(this.activity.detail.pjson);

                // Runs after the price set above and overwrites it. A non-empty first price sets
                // the same text again, while an empty or null price is replaced by a fixed
                // placeholder. With no units, priceView keeps its earlier text.
                if (this.activity.detail.units != null && !this.activity.detail.units.isEmpty()) {
                    ResProductDetailEntity.Units priceInfo = this.activity.detail.units.get(0);
                    boolean hasPrice = !TextUtils.isEmpty(priceInfo.price);
                    if (hasPrice) {
                        this.activity.priceView.setText(AppUtils.concat("￥", priceInfo.price));
                    } else {
                        this.activity.priceView.setText("暂无报价");
                    }
                }
            } else {
                this.activity.showDialog(this.activity.detail.getErrorMsg());
            }
        }
    }
}
