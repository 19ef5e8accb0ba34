/*
 * Drives the app's start screens under Robolectric against the base class's test server. The
 * splash screen hands over to the log-in screen, and each log-in outcome is checked both on screen
 * (toasts, dialogs, started activities) and in the server's session record. Each test builds a
 * fresh LoginActivity through open() and fills and submits the form with logIn. pick() answers the
 * platform and customer pickers when an account has several. The last test seeds a newer version
 * on the server before the screen opens, so the upgrade dialog appears on start and its download
 * can be followed to a file on disk.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;

/** The start chain: splash, log in with its pickers, and the upgrade check. */
public class LoginTest extends AppTestBase {

    /**
     * Builds and sets up a LoginActivity, then calls idle() before returning so the test reads the
     * screen after its start-up work has run.
     */
    private LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Fills both fields and presses the log-in button without waiting, so each caller checks the
     * outcome with the helpers that follow it.
     */
    private static void logIn(LoginActivity activity, String account, String password) {
        type(activity, R.id.et_login_account, account);
        type(activity, R.id.et_password, password);
        click(activity, R.id.btn_login);
    }

    @Test
    public void launchGoesFromSplashToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by three seconds, enough for the splash screen's
        // delayed hand-over to LoginActivity to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        started(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void singlePlatformLoginOpensMainAndKeepsTheSession() {
        LoginActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.checkbox_save)).setChecked(true);
        logIn(activity, "lisi", "123456");
        started(activity, MainActivity.class);
        assertEquals("登录成功", toast());
        String cookie = UserPrefs.getInstance().getCookie();
        // The session id is the cookie text after its first '='; for a cookie "sid=abc" the
        // substring starts at index 4 and gives "abc".
        JsonObject session = server.session(cookie.substring(cookie.indexOf('=') + 1));
        // The dept was selected with the saved cookie.
        assertEquals(11, session.get("deptId").getAsInt());
        assertEquals("11", UserPrefs.getInstance().getDeptId());
        // The account is remembered for the next start.
        LoginActivity next = open();
        assertEquals("lisi", text(next, R.id.et_login_account));
        assertEquals("123456", text(next, R.id.et_password));
    }

    @Test
    public void emptyPasswordIsNotSent() throws Exception {
        LoginActivity activity = open();
        logIn(activity, "lisi", "");
        assertEquals("请输入密码", toast());
        // settle() lets any pending request finish before the check that no session was opened for
        // the account.
        settle();
        assertNull(server.lastSession("lisi"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity activity = open();
        logIn(activity, "lisi", "bad");
        assertEquals("用户名或密码错误", dialogText());
        assertNull(server.lastSession("lisi"));
        // A failed log-in opens no new screen, so the user stays on the log-in form.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void severalPlatformsPickPlatformThenCustomer() {
        LoginActivity activity = open();
        logIn(activity, "zhangsan", "123456");
        // The first picker chooses the platform (index 0) and the second the customer (index 1),
        // which the session then records as dept 11 and customer 1002.
        pick(0);
        pick(1);
        started(activity, MainActivity.class);
        JsonObject session = server.lastSession("zhangsan");
        assertEquals(11, session.get("deptId").getAsInt());
        assertEquals(1002, session.get("cno").getAsInt());
    }

    @Test
    public void hotlineAndForgotPasswordLinks() {
        LoginActivity activity = open();
        click(activity, R.id.tv_login_tel);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:400-000-0000", dial.getData().toString());
        click(activity, R.id.tv_login_forget_pwd);
        started(activity, ForgetPwdActivity.class);
    }

    @Test
    public void newerVersionOffersTheApkAndDownloadsIt() {
        server.setLatestVersion("99", "1", null);
        LoginActivity activity = open();
        // The upgrade check finishes after start-up, so the test polls until the dialog field is
        // set and showing instead of idling once.
        waitUntil(() -> activity.mNorDialog != null && activity.mNorDialog.isShowing());
        String url = UserPrefs.getInstance().getNewVersionUrl();
        assertNotNull(url);

        // The right-hand button starts the download; the target file is found from the saved URL's
        // file name, and the completion toast is awaited before the file is checked to be
        // non-empty.
        activity.mNorDialog.findViewById(R.id.btn_right).performClick();
        File apk = com.cyvirel.esunny.mbl.util.FileUtils.getApkFile(
                com.cyvirel.esunny.mbl.util.FileUtils.getFileName(url));
        awaitToast("下载完成");
        assertTrue(apk.length() > 0);
    }
}
