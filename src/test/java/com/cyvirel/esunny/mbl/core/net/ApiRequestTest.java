/*
 * Exercises ApiRequest's response parsing directly, using crafted 200 replies. One test checks
 * which Set-Cookie values UserPrefs keeps; another checks that a non-JSON body yields an
 * unsuccessful Response. A third runs real screens: after the server resets its sessions, the
 * login-timeout dialog routes the user back through MainActivity to LoginActivity.
 */
package com.cyvirel.esunny.mbl.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.activity.LoginActivity;
import com.cyvirel.esunny.mbl.ui.activity.MainActivity;
import com.cyvirel.esunny.mbl.ui.activity.ProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The rules every call rests on: the session cookie, replies that aren't JSON, an expired login. */
public class ApiRequestTest extends AppTestBase {

    /**
     * Parses a reply with no network involved, against a local URL and with null listeners.
     * setClazz names BaseResEntity as the type the body is read into. The given value is sent as
     * the only header, so "" yields a Set-Cookie header with no value.
     */
    private static Response<BaseResEntity> parse(String body, String setCookie) {
        ApiRequest<BaseResEntity> request = new ApiRequest<>("http://127.0.0.1:18080/x", null, null);
        request.setClazz(BaseResEntity.class);
        return request.parseNetworkResponse(new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8),
                Collections.singletonMap("Set-Cookie", setCookie), false));
    }

    @Test
    public void cookieIsKeptOnlyFromASetCookieWithASemicolon() {
        // Only the part before the first semicolon is stored: "SID=abc; Path=/" becomes "SID=abc".
        parse("{\"status\":\"0\"}", "SID=abc; Path=/");
        assertEquals("SID=abc", UserPrefs.getInstance().getCookie());
        // A header without a semicolon does not overwrite the stored cookie, which stays
        // "SID=abc".
        parse("{\"status\":\"0\"}", "SID=xyz");
        assertEquals("SID=abc", UserPrefs.getInstance().getCookie());
    }

    @Test
    public void replyThatIsNotJsonIsAnError() {
        Response<BaseResEntity> response = parse("<html>busy</html>", "");
        assertFalse(response.isSuccess());
        // As a control, a JSON body in the same setup parses, and its status reads back as "0".
        assertEquals("0", parse("{\"status\":\"0\"}", "").result.status);
    }

    @Test
    public void expiredLoginLeadsToTheLoginScreen() {
        login("lisi", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        server.reset(); // ends every login
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("extra_2_product_list", 1).putExtra("scan_result", "6900110017"))
                .setup().get();
        // The product list opened with a scan result makes a request on the ended session, and the
        // reply brings up the timeout dialog.
        assertEquals("登录超时，请重新登录", dialogText());
        shownDialogWith(R.id.tv_content).findViewById(R.id.btn_left).performClick();
        // The dialog's left button starts an intent flagged cookie_invalid.
        Intent back = shadowOf(list).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("cookie_invalid", false));

        // Handing that intent to the already-running MainActivity through newIntent makes it start
        // LoginActivity and finish itself.
        main.newIntent(back);
        started(main.get(), LoginActivity.class);
        assertTrue(main.get().isFinishing());
    }
}
