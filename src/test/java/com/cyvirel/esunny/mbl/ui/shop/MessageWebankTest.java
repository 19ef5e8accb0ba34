package com.cyvirel.esunny.mbl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.ui.activity.MainActivity;
import com.cyvirel.esunny.mbl.ui.activity.MessageDetailActivity;
import com.cyvirel.esunny.mbl.ui.activity.WebankInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import shopserver.ShopServer;

/** The messages tab with its detail screen, and the WeBank tab with its sign dialog and page. */
public class MessageWebankTest extends AppTestBase {

    @Test
    public void messageListShowsAnnouncementsAndATapShowsTheDetail() {
        MainActivity main = openTab("zhangsan", R.id.btn_main_msg);
        ListView list = (ListView) main.findViewById(R.id.lv_message);
        waitUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals("系统公告", text(main, R.id.tv_main_title));
        // Newest first, as the seed data dates them.
        android.view.View row = row(list, 0);
        assertEquals("三月满减活动", text(row, R.id.tv_message_title));
        assertEquals("2024-03-10 08:00:00", text(row, R.id.tv_message_times));

        shadowOf(list).performItemClick(1);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("新品上架：立顿红茶全系列", text(detail, R.id.tv_message_title));
        assertEquals("2024-03-05 10:30:00", text(detail, R.id.tv_message_times));
        ShadowWebView.LoadDataWithBaseURL html =
                shadowOf((WebView) detail.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL();
        assertTrue(html.data.contains("<b>立顿</b>红茶全系列已上架"));
        assertEquals("text/html", html.mimeType);
    }

    /** Taps "我要借款", types both fields and presses "好". */
    private static void sign(MainActivity main, String oa, String customer) {
        ListView list = (ListView) main.findViewById(R.id.lv_message);
        shadowOf(list).performItemClick(0);
        android.app.Dialog dialog = shownDialogWith(R.id.et_edit_customer);
        ((EditText) dialog.findViewById(R.id.et_new_product_classify)).setText(oa);
        ((EditText) dialog.findViewById(R.id.et_edit_customer)).setText(customer);
        assertTrue(dialog.findViewById(R.id.btn_ok).performClick());
    }

    @Test
    public void emptyCustomerCodeIsNotSent() throws Exception {
        MainActivity main = openTab("zhangsan", R.id.btn_main_webank);
        sign(main, "OA7788", "");
        assertEquals("客户编号不能为空！", toast());
        settle();
        assertEquals(0, server.webankNonceCount());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void goodCustomerCodeOpensTheWebankPageWithTheServerSign() throws Exception {
        MainActivity main = openTab("zhangsan", R.id.btn_main_webank);
        assertEquals("我要借款", text(((ListView) main.findViewById(R.id.lv_message)).getChildAt(0), R.id.tv_webank_title));
        sign(main, "OA7788", "BJ1001");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        android.content.SharedPreferences prefs = main.getSharedPreferences("eaec.conf", 0);
        String nonce = prefs.getString("webank_nonce", "");
        String sign = ShopServer.webankSign("OA7788", "BJ1001", nonce);
        assertEquals(sign, prefs.getString("webank_sign", ""));
        assertEquals(1, server.webankNonceCount());
        Intent started = started(main, WebankInfoActivity.class);
        String url = started.getStringExtra("web_url");
        // <customer>/<nonce>/<sign>/android/<imei>/<oa>
        assertTrue(url, url.matches(server.baseUrl() + "webank/BJ1001/" + nonce + "/" + sign + "/android/[^/]+/OA7788"));

        WebankInfoActivity page = Robolectric.buildActivity(WebankInfoActivity.class, started).setup().get();
        WebView webView = (WebView) page.findViewById(R.id.wb_webank);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(prefs.getString("webank_ua", "-"), webView.getSettings().getUserAgentString());
        // The page the WebView loads accepts the sign.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("签名有效"));
        }
        // A plain link loads in the page; back steps back to the signed page.
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, server.baseUrl() + "webank/next.html");
        shadowOf(webView).pushEntryToHistory(url); // the history the WebView keeps of both pages
        shadowOf(webView).pushEntryToHistory(server.baseUrl() + "webank/next.html");
        click(page, R.id.rl_title_bar_left);
        assertEquals(url, webView.getOriginalUrl());
        assertFalse(page.isFinishing());
        // A webank:// link other than H5Close goes to the WeBank app or the market (none here); H5Close closes.
        client.shouldOverrideUrlLoading(webView, "webank://open?page=loan-apply");
        assertEquals("没有应用商店！", dialogText());
        client.shouldOverrideUrlLoading(webView, "webank://H5Close");
        assertTrue(page.isFinishing());
    }
}
