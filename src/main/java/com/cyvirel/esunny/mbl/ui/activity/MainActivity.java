/*
 * Hosts the main screen: five tabs, each backed by a fragment, a ResideMenu side menu, a cart
 * count badge, and a platform and customer picker pair for switching seller. Tab buttons call
 * onTabSelect, which hides the current fragment and adds or shows the chosen one by an index
 * shared by fragments and tabViews. All touches go to the ResideMenu first, and menu items route
 * back to onClick. The cart badge is refreshed from the server on each resume through
 * MainCartCountCallback. An intent flagged with cookie_invalid sends the user to login and closes
 * this screen.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.custom.menu.MenuListener;
import com.cyvirel.esunny.mbl.ui.custom.menu.ResideMenu;
import com.cyvirel.esunny.mbl.ui.custom.menu.ResideMenuItem;
import com.cyvirel.esunny.mbl.ui.custom.mine.UnitListDialog;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.cyvirel.esunny.mbl.ui.shop.CartFragment;
import com.cyvirel.esunny.mbl.ui.shop.HomeFragment;
import com.cyvirel.esunny.mbl.ui.shop.MessageFragment;
import com.cyvirel.esunny.mbl.ui.shop.ProductListFragment;
import com.cyvirel.esunny.mbl.ui.shop.WebankFragment;
import com.cyvirel.esunny.mbl.util.AppUtils;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime = 0;

    private TextView cartCountBadge;

    private ResideMenu resideMenu;
    private MenuListener menuListener = new MainMenuListener(this);
    ResideMenuItem userMenuItem, serviceMenuItem, versionMenuItem;
    ResideMenuItem changePasswordMenuItem, logoutMenuItem, switchSellerMenuItem, listingMenuItem;

    UnitListDialog platformPicker, customerPicker;

    private Fragment subjectFragment, rankFragment, meFragment, messageFragment, webankFragment;
    /**
     * currentIndex is the tab now shown and selectedIndex the one just tapped; both index
     * fragments and tabViews.
     */
    private int currentIndex, selectedIndex;
    private Fragment[] fragments;
    private View[] tabViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // finish() does not stop onCreate, so the rest of setup still runs when the flag is set.
        handleIntent(getIntent());

        platformPicker = new UnitListDialog(mContext, "请选择平台");
        platformPicker.disableOutsideCancel();
        customerPicker = new UnitListDialog(mContext, "请选择客户");
        customerPicker.disableOutsideCancel();

        // Array order defines the tab indexes: 0 home, 1 message, 2 rank, 3 me, 4 webank, the same
        // indexes onTabSelect assigns.
        tabViews = new View[5];
        tabViews[0] = findViewById(R.id.btn_main_subject);
        tabViews[1] = findViewById(R.id.btn_main_msg);
        tabViews[2] = findViewById(R.id.btn_main_rank);
        tabViews[3] = findViewById(R.id.btn_main_me);
        tabViews[4] = findViewById(R.id.btn_main_webank);
        tabViews[0].setSelected(true);

        cartCountBadge = (TextView) findViewById(R.id.tv_very_very_tips);

        currentIndex = 0;
        subjectFragment = new HomeFragment();
        rankFragment = new ProductListFragment();
        meFragment = new CartFragment();
        messageFragment = new MessageFragment();
        webankFragment = new WebankFragment();

        // Listed by tab index, not by declaration order: index 1 is messageFragment and index 2 is
        // rankFragment.
        fragments = new Fragment[]{subjectFragment, messageFragment, rankFragment, meFragment, webankFragment};
        // Only the home fragment is added now; each other one is added the first time its tab is
        // picked.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, subjectFragment)
                .show(subjectFragment).commit();

        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.menu_background);
        resideMenu.attachToActivity(this);
        resideMenu.setMenuListener(menuListener);
        resideMenu.setScaleValue(0.6f);

        // The first menu item shows the stored full name and has no icon.
        userMenuItem = new ResideMenuItem(this, mConfigDao.getFullname());
        userMenuItem.setTitleSize(17.0f);
        serviceMenuItem = new ResideMenuItem(this, R.drawable.icon_home, "联系客服");
        changePasswordMenuItem = new ResideMenuItem(this, R.drawable.icon_calendar, "修改密码");
        logoutMenuItem = new ResideMenuItem(this, R.drawable.icon_settings, "注销登录");
        versionMenuItem = new ResideMenuItem(this, R.drawable.icon_profile, AppUtils.concat("版本：", AppUtils.getVersionName()));
        switchSellerMenuItem = new ResideMenuItem(this, R.drawable.icon_profile, "切换卖家");
        listingMenuItem = new ResideMenuItem(this, R.drawable.icon_calendar, "我的清单");

        userMenuItem.setOnClickListener(this);
        serviceMenuItem.setOnClickListener(this);
        versionMenuItem.setOnClickListener(this);
        changePasswordMenuItem.setOnClickListener(this);
        logoutMenuItem.setOnClickListener(this);
        switchSellerMenuItem.setOnClickListener(this);
        listingMenuItem.setOnClickListener(this);

        resideMenu.setSwipeDirectionDisable(1);
        resideMenu.addMenuItem(userMenuItem);
        resideMenu.addMenuItem(serviceMenuItem);
        resideMenu.addMenuItem(changePasswordMenuItem);
        resideMenu.addMenuItem(logoutMenuItem);
        resideMenu.addMenuItem(versionMenuItem);
        resideMenu.addMenuItem(switchSellerMenuItem);
        resideMenu.addMenuItem(listingMenuItem);

        platformPicker.setSelectionListener(new MainDeptCallback(this));
        customerPicker.setSelectionListener(new MainEabaCallback(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handled before super; handleIntent may start login and finish this activity.
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        // A missing extra counts as false, so ordinary launches pass through.
        if (intent.getBooleanExtra("cookie_invalid", false)) {
            startAnimActivity(LoginActivity.class);
            finish();
        }
    }

    // Sends the chosen dept and customer ids to the server
    void switchDept(int deptId, int deptNo, int eabaId) {
        showLoadingDialog(null);
        new LoginController().selectDept(String.valueOf(deptId), String.valueOf(eabaId), new MainDeptSelectCallback(this, deptId, deptNo));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the activity returns to the foreground.
        new CartController().getCartCount(new MainCartCountCallback(this));
    }

    public final ResideMenu getResideMenu() {
        return resideMenu;
    }

    public final void setCartCount(int count) {
        // Counts above 99 show a placeholder to keep the badge short: 100 shows it, 99 shows "99".
        if (count > 99) cartCountBadge.setText("•••");
        else cartCountBadge.setText(String.valueOf(count));

        // Zero or a negative count hides the badge, though its text is still set.
        cartCountBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Menu items are matched by identity, since each ResideMenuItem is its own view.
        if (view == switchSellerMenuItem) {
            final LoginEntity userInfo = mConfigDao.getLoginInfo();
            // The picker opens only when isSingleDeptAndSingleEabaC is false; otherwise the tap
            // does nothing. Each dept becomes an option labelled with its dname that carries the
            // dept itself.
            if (!userInfo.isSingleDeptAndSingleEabaC()) {
                final ArrayList<UnitOption> depts = new ArrayList<UnitOption>();
                for (final LoginEntity.PDept dept : userInfo.pdeptList) {
                    depts.add(new UnitOption(dept.dname, dept));
                }
                platformPicker.setItems(depts);
                platformPicker.show();
            }
        } else if (view == serviceMenuItem) {
            AppUtils.dialPhone(mContext, HOT_LINE);
        } else if (view == changePasswordMenuItem) {
            // Password change reuses the verify screen and passes the account stored in UserPrefs
            // under the forget_pwd_account key.
            startAnimActivity(new Intent(mContext, VerifyActivity.class).putExtra("forget_pwd_account", UserPrefs.getInstance().getAccount()));
        } else if (view == logoutMenuItem) {
            showLoadingDialog(null);
            new LoginController().logout(new MainLogoutCallback(this));
        } else if (view == versionMenuItem) {
            // Uses the version flag and text cached in mConfigDao; no server check happens here.
            if (mConfigDao.isNewVersion()) {
                confNorUpdate(mConfigDao.getVersionContent());
            } else {
                showDialog("当前没有新版本可以升级");
            }
        } else if (view == listingMenuItem) {
            startAnimActivity(ListingActivity.class);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All touch dispatch is delegated to ResideMenu, and its return value is reported as this
        // activity's.
        return resideMenu.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        boolean acceptBack;
        // The first press records the time and shows a toast; a second press within 3000 ms runs
        // the default back behaviour. Presses at 0 and 2500 ms exit; a press at 3500 ms shows the
        // toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 3000) {
            acceptBack = true;
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showImmediately(mContext, "再按一次退出宇商网");
            acceptBack = false;
        }

        if (acceptBack) super.onBackPressed();
    }

    public void onTabSelect(View view) {
        // An id outside the five tabs leaves selectedIndex at its last value.
        switch (view.getId()) {
            case R.id.btn_main_subject:
                selectedIndex = 0;
                break;

            case R.id.btn_main_msg:
                selectedIndex = 1;
                break;

            case R.id.btn_main_rank:
                selectedIndex = 2;
                break;

            case R.id.btn_main_me:
                selectedIndex = 3;
                break;

            case R.id.btn_main_webank:
                selectedIndex = 4;
                break;

            default:
                break;
        }

        // Tapping the current tab again skips the transaction.
        if (currentIndex != selectedIndex) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentIndex]);
            // Fragments are added on first use and are only hidden or shown afterwards, so each
            // keeps its view across tab switches.
            if (!fragments[selectedIndex].isAdded()) {
                trx.add(R.id.fragment_container, fragments[selectedIndex]);
            }
            trx.show(fragments[selectedIndex]).commit();
        }

        // Selection states are set even on a repeat tap, which leaves the same tab selected.
        tabViews[currentIndex].setSelected(false);
        tabViews[selectedIndex].setSelected(true);
        currentIndex = selectedIndex;
    }

}
