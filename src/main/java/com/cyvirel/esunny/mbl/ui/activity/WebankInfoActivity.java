/*
 * Shows, in a WebView, the page whose URL arrives as the "web_url" intent extra. The title bar's
 * left button and the hardware back key step back through page history before closing, while the
 * right button closes at once. The WebView runs JavaScript, uses a user agent taken from
 * mConfigDao and uses WebankWebViewClient.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.net.ServerConfig;

public class WebankInfoActivity extends BaseActivity {

    private WebView webView;
    private WebSettings webSettings;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webank);
        url = getIntent().getStringExtra("web_url");
        initTitleBarForBoth("微众银行-微业贷", "关闭");

        webView = (WebView) findViewById(R.id.wb_webank);
        // Remote debugging of web contents is turned on only for a debug server config on API 19
        // or later, where this method exists.
        if (ServerConfig.isDebug() && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (TextUtils.isEmpty(url)) {
            showDialog("地址错误！");
        }
        Log.e("WebankInfoActivity", "web_url = " + url);
        webView.loadUrl(url);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(mConfigDao.getWebankUa());

        webView.setWebViewClient(new WebankWebViewClient(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_bar_left:
                // With page history, back steps back one entry. Without history it closes the
                // screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_title_bar_right:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                // Returning true consumes the key, so the activity stays open.
                return true;
            }
            // Without history the screen finishes, and the event still goes on to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
