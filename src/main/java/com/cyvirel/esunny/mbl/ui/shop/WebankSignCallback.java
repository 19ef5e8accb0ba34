/*
 * Handles the loan sign-in response. It stores the returned sign, nonce and ua in app data, and
 * when both sign and nonce are present it builds the loan page address and opens it in
 * WebankInfoActivity. A network failure, an expired login, a non-zero status or a missing sign or
 * nonce each show an error instead.
 */
package com.cyvirel.esunny.mbl.ui.shop;

import android.content.Intent;
import android.text.TextUtils;

import com.cyvirel.esunny.mbl.MainApp;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ServerConfig;
import com.cyvirel.esunny.mbl.entity.ResWebankSignEntity;
import com.cyvirel.esunny.mbl.ui.activity.WebankInfoActivity;
import com.cyvirel.esunny.mbl.util.AppUtils;

/**
 *
 *          贷款申请 请求完成回调
 */

final class WebankSignCallback implements ObjectCallback {
  private final WebankFragment fragment;
  private final String oaNumber;
  private final String customerCode;

  WebankSignCallback(WebankFragment fragment, String oaNumber, String customerCode) {
    this.fragment = fragment;
    this.oaNumber = oaNumber;
    this.customerCode = customerCode;
  }

  @Override
  public void onResult(Object o) {
    fragment.dismissProgress();
    if (o == null) {
      fragment.showErrorDialog(fragment.getString(R.string.common_neterror));
    } else {
      ResWebankSignEntity entity = (ResWebankSignEntity) o;
      if (WebankFragment.isLoginExpired(entity)) {
        fragment.showEntityError(entity);
      } else {
        if ("0".equals(entity.status)) {
          // All three values are saved before the emptiness check, so an empty sign or nonce is
          // still stored.
          fragment.appData.saveWebankSign(entity.sign);
          fragment.appData.saveWebankNonce(entity.nonce);
          fragment.appData.saveWebankUa(entity.ua);
          if (!TextUtils.isEmpty(entity.sign) && !TextUtils.isEmpty(entity.nonce)) {
            // 拼接贷款页面地址：客户编号/nonce/签名/渠道/设备号/经办人OA号
            StringBuffer buff = new StringBuffer();
            String webankUrl;
            // The base address comes from the debug or release string resource, chosen by the
            // server configuration.
            if (ServerConfig.isDebug()) {
              webankUrl = MainApp.getAppContext().getResources().getString(R.string.webank_debug_url);
            } else {
              webankUrl = MainApp.getAppContext().getResources().getString(R.string.webank_release_url);
            }
            // Segments follow the order base/customer/nonce/sign/android/device/OA. For example,
            // customer C1 and OA number 7 give base/C1/<nonce>/<sign>/android/<device>/7.
            buff.append(webankUrl)
                .append("/" + customerCode)
                .append("/" + entity.nonce)
                .append("/" + entity.sign)
                .append("/android")
                .append("/" + AppUtils.getDeviceId())
                .append("/" + oaNumber);
            String url = buff.toString();
            fragment.startIntent(new Intent(fragment.getActivity(), WebankInfoActivity.class)
                .putExtra("web_url", url));
          } else {
            fragment.showErrorDialog("签名异常！");
          }
        } else {
          fragment.showErrorDialog(entity.getErrorMsg());
        }
      }
    }
  }
}
