package com.cyvirel.esunny.mbl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Robolectric tests against the stand-in shop server: fresh server state and app preferences for
 * each test, and a wait that idles the main looper, where Volley delivers its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.start();
    }

    @Before
    public void freshState() throws Exception {
        server.reset();
        setStatic(UserPrefs.class, "instance", null);
        setStatic(ToastUtils.class, "lastShowTime", -1L);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Logs in through the app's LoginController and selects the user's first platform. */
    protected static void login(String account, String password) {
        final Object[] result = new Object[1];
        new LoginController().login(account, password, r -> result[0] = r);
        waitUntil(() -> result[0] != null);
        UserPrefs.getInstance().saveAccount(account);
        UserPrefs.getInstance().savePassword(password);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the content view of the latest dialog made by DialogFactory. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Picks a row of the latest picker (UnitListDialog). */
    protected static void pick(int position) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_single_list);
        shadowOf(list).performItemClick(position);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not clickable: " + id, view.performClick());
    }
}
