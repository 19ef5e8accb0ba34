/*
 * Checks the main screen after a real log-in against the test server: tab switching, the cart
 * badge, the side menu's items, the home grid, back-to-exit and the path taken when the session
 * expires. openMain signs in through signIn, which also stores the first customer's name as the
 * log-in screen would, then builds and idles MainActivity. Several tests read the server's session
 * through sid(), the part of the stored cookie after its '='. The tab test reads MainActivity's
 * private fragments array by reflection. Taps on the side menu go through dispatchTouchEvent, so
 * the activity's own touch handling decides where they land.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.activity.center.PurchaseCenterActivity;
import com.cyvirel.esunny.mbl.ui.activity.nearby.NearbyShopActivity;
import com.cyvirel.esunny.mbl.ui.activity.ret.RetTabActivity;
import com.cyvirel.esunny.mbl.ui.adapter.HomeGridItem;
import com.cyvirel.esunny.mbl.ui.event.HomeRefreshEvent;
import com.cyvirel.esunny.mbl.ui.shop.CartFragment;
import com.cyvirel.esunny.mbl.ui.shop.HomeFragment;
import com.cyvirel.esunny.mbl.ui.shop.MessageFragment;
import com.cyvirel.esunny.mbl.ui.shop.ProductListFragment;
import com.cyvirel.esunny.mbl.ui.shop.WebankFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

/** The main screen: tabs, cart badge, side menu, home grid, back to exit, expired session. */
public class MainActivityTest extends AppTestBase {

    /** Logs in and keeps the first customer's name, as the log-in screen does, for the side menu. */
    private static void signIn(String account) {
        login(account, "123456");
        UserPrefs prefs = UserPrefs.getInstance();
        // Takes the first platform's first customer name; an account whose platform or customer
        // list is empty would throw IndexOutOfBoundsException here.
        prefs.saveFullname(prefs.getLoginInfo().pdeptList.get(0).eabacVOList.get(0).cname);
    }

    private static MainActivity openMain(String account) {
        signIn(account);
        // signIn must come first so the cookie and login info are stored before the screen starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static String sid() {
        String cookie = UserPrefs.getInstance().getCookie();
        return cookie.substring(cookie.indexOf('=') + 1);
    }

    private static boolean visible(Fragment fragment) {
        // A tab counts as shown only when its fragment is attached, not hidden and has a view; a
        // fragment that was never added fails at the first check.
        return fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null;
    }

    /** The tab fragments in tab order (MainActivity.fragments). */
    private static Fragment[] tabFragments(MainActivity main) throws Exception {
        // The field is private, so it is read by reflection; renaming MainActivity.fragments makes
        // getDeclaredField throw NoSuchFieldException and fails this test.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("fragments");
        field.setAccessible(true);
        return (Fragment[]) field.get(main);
    }

    @Test
    public void tabsShowTheirFragments() throws Exception {
        MainActivity main = openMain("lisi");
        Fragment[] fragments = tabFragments(main);
        assertTrue(visible(fragments[0]) && fragments[0] instanceof HomeFragment);
        // At start only the home fragment is attached; the second tab's fragment has not been
        // added yet.
        assertFalse(fragments[1].isAdded());
        assertTrue(main.findViewById(R.id.btn_main_subject).isSelected());

        // Tab buttons paired with the fragment type each one shows, in click order; the home tab
        // comes last, so the loop ends on the tab it started from.
        int[] tabs = {R.id.btn_main_msg, R.id.btn_main_rank, R.id.btn_main_me, R.id.btn_main_webank, R.id.btn_main_subject};
        Class<?>[] types = {MessageFragment.class, ProductListFragment.class, CartFragment.class, WebankFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            idle();
            for (Fragment f : fragments) {
                // For every fragment, being shown must equal being the clicked tab's type, so
                // exactly one shows at a time; the fragment's class name labels any failure.
                assertEquals(f.getClass().getSimpleName(), types[i].isInstance(f), visible(f));
            }
            assertTrue(main.findViewById(tabs[i]).isSelected());
            // (i + 4) % 5 is the tab clicked just before: for i = 0 it is 4, the home tab selected
            // at start, so each step also checks that the old tab loses its selection.
            assertFalse(main.findViewById(tabs[(i + 4) % 5]).isSelected());
        }
    }

    @Test
    public void badgeShowsTheServersCartCount() {
        MainActivity main = openMain("zhangsan");
        int count = 0;
        for (JsonElement line : server.cart("zhangsan")) {
            // Counts only the cart lines owned by dept 11, the platform selected at log-in,
            // because lines of other depts must not reach the badge.
            count += line.getAsJsonObject().get("ownerDept").getAsInt() == 11 ? 1 : 0;
        }
        assertTrue(count > 0);
        TextView badge = (TextView) main.findViewById(R.id.tv_very_very_tips);
        // The badge shares its parent with the cart tab's button, which places it on that tab.
        assertEquals(main.findViewById(R.id.btn_main_me).getParent(), badge.getParent()); // on the 购物车 tab
        final int expected = count;
        // The count arrives asynchronously, so the test polls until the badge text matches; the
        // count is copied to a final local so the lambda can use it.
        waitUntil(() -> String.valueOf(expected).equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void switchSellerSelectsThePlatformOnTheServer() {
        MainActivity main = openMain("zhangsan");
        // Before the switch, zhangsan's session is on dept 11.
        assertEquals(11, server.session(sid()).get("deptId").getAsInt());
        main.switchSellerMenuItem.performClick();
        pick(1); // 上海平台: one customer, no customer picker
        // Choosing a platform restarts MainActivity and finishes the old one; the session and
        // saved preferences then hold dept 12 with its single customer 1201.
        started(main, MainActivity.class);
        assertTrue(main.isFinishing());
        JsonObject session = server.session(sid());
        assertEquals(12, session.get("deptId").getAsInt());
        assertEquals(1201, session.get("cno").getAsInt());
        assertEquals("12", UserPrefs.getInstance().getDeptId());
        assertEquals("603008", UserPrefs.getInstance().getDeptNo());
        assertEquals("上海佳家超市", UserPrefs.getInstance().getFullname());
    }

    @Test
    public void switchSellerWithSeveralCustomersPicksTheCustomer() {
        MainActivity main = openMain("zhangsan");
        main.switchSellerMenuItem.performClick();
        pick(0); // 北京平台
        pick(1); // 万家便利(BJ1002)
        // Waits for the next started activity instead of asserting it at once, then checks that
        // the server recorded customer 1002.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(1002, server.session(sid()).get("cno").getAsInt());
        assertEquals("北京万家便利店", UserPrefs.getInstance().getFullname());
    }

    @Test
    public void switchSellerWithOnePlatformAndCustomerDoesNothing() {
        MainActivity main = openMain("lisi");
        main.switchSellerMenuItem.performClick();
        idle();
        // lisi has one platform and one customer, so no single-choice list dialog opens.
        assertNull(shownDialogWith(R.id.lv_single_list));
    }

    @Test
    public void logoutEndsTheSession() {
        MainActivity main = openMain("lisi");
        String cookie = UserPrefs.getInstance().getCookie();
        main.logoutMenuItem.performClick();
        started(main, LoginActivity.class);
        assertEquals("登出成功", toast());
        assertTrue(main.isFinishing());
        // Logging out clears the stored cookie.
        assertNull(UserPrefs.getInstance().getCookie());
        // The old cookie no longer works on the server.
        UserPrefs.getInstance().saveCookie(cookie);
        assertEquals("101", ((BaseResEntity) call(cb -> new CartController().getCartCount(cb))).status);
    }

    @Test
    public void versionItemShowsUpgradeOrNoNewVersion() {
        MainActivity main = openMain("lisi");
        main.versionMenuItem.performClick();
        assertEquals("当前没有新版本可以升级", dialogText());

        // Marking a new version and saving its notes, as an upgrade check would, switches the same
        // menu item from the plain tip to the upgrade dialog.
        UserPrefs.getInstance().markNewVersion();
        UserPrefs.getInstance().saveVersionContent("修复若干问题");
        main.versionMenuItem.performClick();
        assertTrue(main.mNorDialog.isShowing());
        assertEquals("修复若干问题", text(main.mNorDialog.getWindow().getDecorView(), R.id.tv_content));
    }

    /** A finger tap at the middle of the view, given to the activity as the window would. */
    private static void tap(MainActivity main, View view) {
        // The window location plus half the scaled size gives the centre: a 100 by 40 view at (10,
        // 200) with scale 1 is tapped at (60, 220).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * view.getScaleX() / 2, y = at[1] + view.getHeight() * view.getScaleY() / 2;
        long now = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms later at the same point make one click; dispatchTouchEvent lets
        // the activity's side-menu handling take it as it would a finger.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void sideMenuTakesTouchesAndATapOnTheContentClosesIt() {
        MainActivity main = openMain("lisi");
        // Tapping the title bar's left button opens the side menu, after which its items are shown
        // and take taps.
        tap(main, main.findViewById(R.id.title_bar_left_menu));
        assertTrue(main.serviceMenuItem.isShown());
        assertEquals("北京张记食品店", ((TextView) main.userMenuItem.getChildAt(0)).getText().toString());
        // The service item dials the hotline, and the change-password item opens VerifyActivity
        // with the account as an extra.
        tap(main, main.serviceMenuItem);
        assertEquals("tel:400-000-0000", shadowOf(main).getNextStartedActivity().getData().toString());
        tap(main, main.changePasswordMenuItem);
        Intent verify = started(main, VerifyActivity.class);
        assertEquals("lisi", verify.getStringExtra("forget_pwd_account"));

        View content = main.findViewById(R.id.fragment_container);
        // While the menu is open, a tap on the content closes it and is used up: the message tab
        // is not selected by that tap, only by the next one.
        tap(main, content);
        assertFalse(main.serviceMenuItem.isShown());
        assertFalse(main.findViewById(R.id.btn_main_msg).isSelected());
        tap(main, main.findViewById(R.id.btn_main_msg));
        assertTrue(main.findViewById(R.id.btn_main_msg).isSelected());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = openMain("lisi");
        // The first back press only shows the toast; the second finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出宇商网", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeGridTilesOpenTheirScreens() {
        MainActivity main = openMain("lisi");
        GridView grid = (GridView) main.findViewById(R.id.gv_home);
        Class<?>[] targets = {OrderListActivity.class, RetTabActivity.class, FavoriteProductActivity.class,
                MyBrandActivity.class, NearbyShopActivity.class,
                AddressListActivity.class, PurchaseCenterActivity.class, HeleMarketActivity.class};
        // lisi's platform shows all eight tiles, with ids 1 to 8 in order, and each one opens the
        // class at the same index of targets.
        assertEquals(8, grid.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(i + 1, ((HomeGridItem) grid.getAdapter().getItem(i)).id);
            shadowOf(grid).performItemClick(i);
            started(main, targets[i]);
        }
        // The title bar's right button opens product search with list type 5 and the search title.
        main.findViewById(R.id.tv_home_right).performClick();
        Intent search = started(main, ProductListActivity.class);
        assertEquals(5, search.getIntExtra("extra_2_product_list", 0));
        assertEquals("搜索商品", search.getStringExtra("product_list_title"));
    }

    @Test
    public void homeRefreshHidesTilesByPlatformAndReturns() {
        GridView grid = (GridView) openMain("lisi").findViewById(R.id.gv_home);
        // Each HomeRefreshEvent posted after changing a saved value rebuilds the grid, and the
        // counts are asserted right after the post with no idle.
        UserPrefs.getInstance().saveDeptNo("603008");
        EventBus.getDefault().post(new HomeRefreshEvent());
        // Dept 603008 drops tile 7 (the seventh item is tile 8), while 603040 below drops tile 8,
        // so each leaves seven.
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals(8, ((HomeGridItem) grid.getAdapter().getItem(6)).id);

        UserPrefs.getInstance().saveDeptNo("603040");
        EventBus.getDefault().post(new HomeRefreshEvent());
        assertEquals(7, grid.getAdapter().getCount());
        assertEquals(7, ((HomeGridItem) grid.getAdapter().getItem(6)).id);

        LoginEntity login = UserPrefs.getInstance().getLoginInfo();
        login.selDept.canrbk = "N"; // no returns on this platform: no tile 2
        UserPrefs.getInstance().saveLoginInfo(login);
        EventBus.getDefault().post(new HomeRefreshEvent());
        // With canrbk set to "N" and dept 603040, tiles 2 and 8 are both gone, leaving six, and
        // the second item is tile 3.
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(3, ((HomeGridItem) grid.getAdapter().getItem(1)).id);
    }

    @Test
    public void expiredSessionLeadsBackToLogin() {
        signIn("lisi");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.versionMenuItem.performClick(); // an earlier plain tip, closed
        assertEquals("当前没有新版本可以升级", dialogText());
        // Closing the earlier tip first means the dialog lookup below finds the time-out dialog,
        // not the old one.
        shownDialogWith(R.id.tv_content).findViewById(R.id.btn_left).performClick();
        server.reset(); // ends every login
        // Pausing and resuming makes the screen check its session again; that check now fails and
        // shows the time-out dialog.
        controller.pause().resume();
        assertEquals("登录超时，请重新登录", dialogText());
        shownDialogWith(R.id.tv_content).findViewById(R.id.btn_left).performClick();
        // Confirming the time-out restarts MainActivity with cookie_invalid set; delivering that
        // intent to the running screen then sends it to LoginActivity.
        Intent back = started(main, MainActivity.class);
        assertTrue(back.getBooleanExtra("cookie_invalid", false));

        controller.newIntent(back); // CLEAR_TOP | SINGLE_TOP reaches the running main screen
        started(main, LoginActivity.class);
    }
}
