package com.cyvirel.esunny.mbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.core.cache.ImageLoaderHolder;
import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.RequestQueueManager;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.activity.MainActivity;
import com.cyvirel.esunny.mbl.util.ToastUtils;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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

    /**
     * Fresh server state, preferences and request queue for each test: Robolectric drops the main
     * looper's pending messages between tests, Volley would hold later requests to a URL
     * behind an earlier one that never finished, and an answer to a test that is over is not
     * delivered to the next.
     */
    @Before
    public void freshState() throws Exception {
        server.reset();
        setStatic(UserPrefs.class, "instance", null);
        setStatic(ToastUtils.class, "lastShowTime", -1L);
        Field queue = RequestQueueManager.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        RequestQueue old = (RequestQueue) queue.get(RequestQueueManager.getInstance());
        if (old != null) {
            old.cancelAll((RequestQueue.RequestFilter) request -> true);
            old.stop();
        }
        queue.set(RequestQueueManager.getInstance(), null);
        setStatic(ImageLoaderHolder.class, "instance", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Idles the main looper once. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a request that should not have been sent reach the server (300 ms), then idles. */
    protected static void settle() throws InterruptedException {
        Thread.sleep(300);
        idle();
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Runs a call of an app controller and waits for its answer. */
    protected static Object call(Consumer<ObjectCallback> request) {
        Object[] result = new Object[1];
        request.accept(r -> result[0] = r);
        waitUntil(() -> result[0] != null);
        return result[0];
    }

    /**
     * Logs in through the app's LoginController and saves what the login screen saves; the server
     * starts the session on the user's first platform and customer.
     */
    protected static void login(String account, String password) {
        LoginEntity entity = (LoginEntity) call(cb -> new LoginController().login(account, password, cb));
        UserPrefs prefs = UserPrefs.getInstance();
        prefs.saveLoginInfo(entity);
        prefs.saveAccount(account);
        prefs.savePassword(password);
        prefs.saveDeptId(String.valueOf(entity.selDept.deptId));
        prefs.saveDeptNo(String.valueOf(entity.selDept.deptno));
        prefs.saveEaCode(entity.pdeptList.get(0).eabacVOList.get(0).ccode);
    }

    /**
     * The latest toast's text. It lets the next toast show at once: ToastUtils drops a toast
     * that comes within 3 s of the one before.
     */
    protected static String toast() {
        idle();
        try {
            setStatic(ToastUtils.class, "lastShowTime", -1L);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text, then forgets the toasts so far (the next may say the same). */
    protected static void awaitToast(String text) {
        waitUntil(() -> text.equals(toast()));
        ShadowToast.reset();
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
        idle();
    }

    /** Presses the right button of the newest dialog that has one (custom_dialog: 确定) and idles. */
    protected static void confirm() {
        waitUntil(() -> shownDialogWith(R.id.btn_right) != null);
        shownDialogWith(R.id.btn_right).findViewById(R.id.btn_right).performClick();
        idle();
    }

    /** Types into the edit dialog (layout_edit_dialog) once it shows and presses its right button. */
    protected static void typeInDialog(String text) {
        waitUntil(() -> shownDialogWith(R.id.et_new_product_classify) != null);
        Dialog dialog = shownDialogWith(R.id.et_new_product_classify);
        ((EditText) dialog.findViewById(R.id.et_new_product_classify)).setText(text);
        dialog.findViewById(R.id.btn_right).performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not clickable: " + id, view.performClick());
    }

    /** Types the text into the activity's EditText with this id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with this id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view the list's adapter builds for data row i (header rows not counted). */
    protected static View row(ListView list, int i) {
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    /** Logs in, opens the main screen and taps one of its tabs. */
    protected static MainActivity openTab(String account, int tabId) {
        login(account, "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, tabId);
        idle();
        return main;
    }

    /** Waits until the activity has started another, checks its type and returns its intent. */
    protected static Intent started(Activity from, Class<?> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds and sets up the activity of this type that the other one has started. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** What a pull from the list's end and release does (the list must allow it): the list shows it refreshing and its pull-up listener runs. */
    @SuppressWarnings("unchecked")
    protected static void pullUp(PullToRefreshListView view) {
        assertTrue(view.getMode().showFooterLoadingLayout());
        view.setRefreshing(false);
        try {
            Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
            f.setAccessible(true);
            ((PullToRefreshBase.OnRefreshListener2<ListView>) f.get(view)).onPullUpToRefresh(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the action while the server is down, so its requests fail as on a network error; then starts it and logs in again. */
    protected static void whileServerDown(String account, Runnable action) {
        server.stop();
        try {
            action.run();
        } finally {
            server = ShopServer.start();
            login(account, "123456");
        }
    }

    /** The server's unit i of a product. */
    protected static JsonObject unit(String pid, int i) {
        return server.product(pid).getAsJsonArray("units").get(i).getAsJsonObject();
    }
}
