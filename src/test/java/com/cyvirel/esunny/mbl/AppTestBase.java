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
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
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

    /**
     * Logs in through the app's LoginController and saves what the login screen saves; the server
     * starts the session on the user's first platform and customer.
     */
    protected static void login(String account, String password) {
        final Object[] result = new Object[1];
        new LoginController().login(account, password, r -> result[0] = r);
        waitUntil(() -> result[0] != null);
        LoginEntity entity = (LoginEntity) result[0];
        UserPrefs prefs = UserPrefs.getInstance();
        prefs.saveLoginInfo(entity);
        prefs.saveAccount(account);
        prefs.savePassword(password);
        prefs.saveDeptId(String.valueOf(entity.selDept.deptId));
        prefs.saveDeptNo(String.valueOf(entity.selDept.deptno));
        prefs.saveEaCode(entity.pdeptList.get(0).eabacVOList.get(0).ccode);
    }

    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The newest dialog still showing that holds the view with this id, or null. */
    protected static Dialog shownDialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for a DialogFactory tip dialog (custom_dialog) and returns its title, the message. */
    protected static String dialogText() {
        waitUntil(() -> shownDialogWith(R.id.tv_content) != null);
        return ((TextView) shownDialogWith(R.id.tv_content).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Waits for a picker (UnitListDialog) and picks one of its rows. */
    protected static void pick(int position) {
        waitUntil(() -> shownDialogWith(R.id.lv_single_list) != null);
        ListView list = (ListView) shownDialogWith(R.id.lv_single_list).findViewById(R.id.lv_single_list);
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not clickable: " + id, view.performClick());
    }
}
