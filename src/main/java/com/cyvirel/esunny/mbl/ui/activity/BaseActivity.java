/*
 * Shared base for the app's screens. In onCreate it sets mContext and the UserPrefs handle, and it
 * routes the title bar's left button to finish. Subclasses get helpers for event-bus posting,
 * toasts, the soft keyboard, title-bar setup, a reusable tips dialog, a reusable loading dialog
 * and starting activities. Between onStart and onStop it listens for the update-version broadcast
 * through UpgradeBroadcastReceiver. The upgrade dialogs and the package download share
 * mDlgClickListener, mConfigDao and the download progress dialog. Subclasses must call
 * super.onCreate before using mContext or mConfigDao, and super.onClick so the back button keeps
 * working.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.net.ServerConfig;
import com.cyvirel.esunny.mbl.core.download.FileDownloadTask;
import de.greenrobot.event.EventBus;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.prefs.UserPrefs;
import com.cyvirel.esunny.mbl.ui.custom.mine.DialogFactory;
import com.cyvirel.esunny.mbl.util.FileUtils;
import com.cyvirel.esunny.mbl.util.ToastUtils;

import java.io.File;

/**
 * 基础Activity类
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {
 

	public static final String HOT_LINE="400-000-0000";

	/**
	 * The action that onStart's filter matches, so a version broadcast must carry exactly this
	 * string to reach mBroadcastReceiver.
	 */
	public static final String ACTION_UPDATE_VERSION = "action_update_version";

	/** 更新版本号 **/
	public static final String EXTRA_UPDATE_VERSION = "extra_update_version";
	
    /**
     * Set from UserPrefs.getInstance() in onCreate and null before that. download() reads the new
     * package URL from it.
     */
    public UserPrefs mConfigDao;
    
    /**
     * Refers to this activity once onCreate has run, and the helpers below use it as their
     * Context.
     */
    public Context mContext;

    /**
     * 提示框
     */
    private Dialog mTipsDialog;

    /**
     * 进度条
     */
    private ProgressDialog mProgressDialog;

    /**
     * 建议升级
     */
    protected Dialog mNorDialog;
    /**
     * 强制升级
     */
    protected Dialog mForDialog;

    /**
     * 下载提示框
     */
    ProgressDialog pgdialog;

    @Override
    public void onClick(View v) {
        // Only the left title-bar button is handled here. Subclasses add their own cases after
        // calling super.
        switch (v.getId()) {
            case R.id.rl_title_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mConfigDao = UserPrefs.getInstance();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the shared loading dialog before the window goes away, so it is not left
        // attached to a destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * 注册监听版本更新的广播
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the receiver only hears broadcasts while the
        // screen is started. The two calls must stay paired, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        IntentFilter filter = new IntentFilter(ACTION_UPDATE_VERSION);
        registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * 关闭监听版本更新的广播
     */
    @Override
    protected void onStop() {
        unregisterReceiver(mBroadcastReceiver);
        super.onStop();
    }

    /**
     * 发送消息
     *
     * @param event 需要发送的消息实体
     */
    public void post(Object... event) {
        // Each argument is posted separately in the order given, so post(a, b) delivers a before b
        // on the default bus.
        for (Object e : event) {
            EventBus.getDefault().post(e);
        }
    }

    /**
     * 注册事件
     */
    public void register(Object subscriber) {
        // The isRegistered check turns a repeated register call into a no-op, and unregister below
        // does the same for a subscriber that is not registered.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 解除注册
     */
    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }



    /**
     * 登录超时，系统将自动退出登录
     */
    public void showCookieTimeoutTips(BaseResEntity entityJson) {
        // Shows the server's error text, and BaseCookieInvalidDialogListener handles the OK press.
        showDialog(entityJson.getErrorMsg(), new BaseCookieInvalidDialogListener(this));
    }


    /**
     * 判断cookie是否失效了,true cookie已经失效了 false cookie未失效
     */
    public boolean isCookieInvalid(BaseResEntity entityJson) {
        // Compares the status string literally, so a null status or any other value counts as
        // still valid.
        return "101".equals(entityJson.status);
    }

    /**
     * Toast提示信息
     */
    public void showToast(String tips) {
        ToastUtils.showLong(mContext, tips);
    }

    /**
     * 打开软件盘
     */
    public void showSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so this call can hide the keyboard if it is
        // already up.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            // Uses the decor view's window token, so it does not depend on which view holds focus.
            inputMethodManager.hideSoftInputFromWindow(((Activity) mContext)
                            .getWindow().peekDecorView().getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /**
     * 显示标题
     *
     * @param leftTitleRes 左边栏标题
     */
    protected void initTitleBarForLeft(String leftTitleRes) {
        ((TextView) findViewById(R.id.tv_main_title)).setText(leftTitleRes);
        findViewById(R.id.rl_title_bar_left).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_title_bar_left).setOnClickListener(this);
        findViewById(R.id.rl_title_bar_right).setVisibility(View.INVISIBLE);
    }

    /**
     * 显示标题
     *
     * @param leftTitleRes 左边栏标题
     */
    protected void initTitleBarForLeft(int leftTitleRes) {
        ((TextView) findViewById(R.id.tv_main_title)).setText(leftTitleRes);
        findViewById(R.id.rl_title_bar_left).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_title_bar_left).setOnClickListener(this);
        findViewById(R.id.rl_title_bar_right).setVisibility(View.INVISIBLE);
    }

    /**
     * 显示标题
     *
     * @param rightTitleRes 右边栏标题
     */
    protected void initTitleBarForRight(int leftTitleRes, int rightTitleRes) {
        ((TextView) findViewById(R.id.tv_main_title)).setText(leftTitleRes);
        findViewById(R.id.rl_title_bar_left).setVisibility(View.INVISIBLE);
        // A positive value is used as a string resource id for the right label. Zero or less hides
        // the right button and clears its listener, so a hidden button cannot fire.
        if (rightTitleRes > 0) {
            findViewById(R.id.rl_title_bar_right).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_title_bar_right).setOnClickListener(this);
            ((TextView) findViewById(R.id.tv_title_bar_right)).setText(rightTitleRes);
        } else {
            findViewById(R.id.rl_title_bar_right).setVisibility(View.INVISIBLE);
            findViewById(R.id.rl_title_bar_right).setOnClickListener(null);
        }
    }

    /**
     * 显示标题
     *
     * @param leftTitleRes  左边栏标题
     */
    protected void initTitleBarForOnlyTitle(String leftTitleRes) {
        ((TextView) findViewById(R.id.tv_main_title)).setText(leftTitleRes);
        findViewById(R.id.rl_title_bar_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.rl_title_bar_left).setVisibility(View.INVISIBLE);
    }

    /**
     * 显示标题
     *
     * @param leftTitleRes 左边栏标题
     */
    protected void initTitleBarForOnlyTitle(int leftTitleRes) {
        ((TextView) findViewById(R.id.tv_main_title)).setText(leftTitleRes);
        findViewById(R.id.rl_title_bar_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.rl_title_bar_left).setVisibility(View.INVISIBLE);
    }

    /**
     * 显示标题
     *
     * @param leftTitleRes  左边栏标题
     * @param rightTitleRes 右边栏标题
     */
    protected void initTitleBarForBoth(String leftTitleRes, String rightTitleRes) {
        ((TextView) findViewById(R.id.tv_main_title)).setText(leftTitleRes);
        findViewById(R.id.rl_title_bar_left).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_title_bar_left).setOnClickListener(this);
        // A null or empty label hides the right button and removes its listener. Otherwise the
        // button shows the label and its clicks go to onClick.
        if (!TextUtils.isEmpty(rightTitleRes)) {
            findViewById(R.id.rl_title_bar_right).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_title_bar_right).setOnClickListener(this);
            ((TextView) findViewById(R.id.tv_title_bar_right)).setText(rightTitleRes);
        } else {
            findViewById(R.id.rl_title_bar_right).setVisibility(View.INVISIBLE);
            findViewById(R.id.rl_title_bar_right).setOnClickListener(null);
        }
    }

    /**
     * 显示提示框
     */
    public void showDialog(String title) {
        // One tips dialog is built lazily and reused. Later calls only change its title, and its
        // OK press goes to BaseDismissDialogListener.
        if (mTipsDialog == null) {
            mTipsDialog = DialogFactory.createDialog(this, title, getString
                    (R.string.common_ok), null, new BaseDismissDialogListener(this));
        }
        DialogFactory.setTitle(mTipsDialog, title);
        // Skipped while the activity is finishing, since a dialog cannot be shown on a closing
        // window.
        if (!isFinishing()) {
            mTipsDialog.show();
        }
    }

    /**
     * 显示提示框
     */
    public void showDialog(final String title, DialogInterface.OnClickListener listener) {
        // Unlike the single-argument form, each call builds a new dialog, so every caller keeps
        // its own listener.
        final Dialog dialog = DialogFactory.createDialog(mContext, title, getString(R.string
                .common_ok), null, listener);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 打开进度条
     *
     * @param message 提示信息
     */
    public void showLoadingDialog(String message) {
        // One progress dialog is reused across calls. A null or empty message falls back to the
        // default wait text.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setMessage(TextUtils.isEmpty(message) ? "请稍等..." : message);
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭进度条
     */
    public void hideLoadingDialog() {
        // Does nothing when no loading dialog was ever created.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * startActivity
     *
     * @param targetActivity 目标activity
     */
    public void startAnimActivity(Class<?> targetActivity) {
        // Despite the name, no transition is set here. It is a plain startActivity.
        startActivity(new Intent(this, targetActivity));
    }

    /**
     * startActivity
     *
     * @param intent 意图
     */
    public void startAnimActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 监听版本更新的广播
     */
    BroadcastReceiver mBroadcastReceiver = new UpgradeBroadcastReceiver(this);

    /**
     * 显示强制更新提示框
     *
     * @param strDetail 更新提示
     */
    protected void confForUpdate(String strDetail) {
        // Built once with a single OK button. Each call swaps in new detail text and sets the
        // dialog non-cancelable, so the back key does not dismiss it.
        if (mForDialog == null) {
            mForDialog = DialogFactory.createDialog(mContext, getString(R.string
                            .upate_find_new_version_for), getString(R.string.common_ok),
                    null, mDlgClickListener);
        }
        mForDialog.setCancelable(false);
        DialogFactory.setContent(mForDialog, strDetail);
        if (!isFinishing()) {
            mForDialog.show();
        }
    }

    /**
     * 显示建议更新提示框
     *
     * @param strDetail 更新提示
     */
    protected void confNorUpdate(String strDetail) {
        // Follows the same pattern with cancel and OK buttons. Both update dialogs send their
        // presses to mDlgClickListener.
        if (null == mNorDialog) {
            mNorDialog = DialogFactory.createDialog(mContext, getString(R.string
                            .upate_find_new_version_nor), getString(R.string.common_cancel),
                    getString(R.string.common_ok), mDlgClickListener);
        }
        mNorDialog.setCancelable(false);
        DialogFactory.setContent(mNorDialog, strDetail);
        if (!isFinishing()) {
            mNorDialog.show();
        }
    }

    /**
     * 下载提示框
     */
    protected void initDownloadProgressDialog() {
        // Built once as a horizontal, indeterminate, non-cancelable dialog. This method only
        // prepares it and does not show it.
        if (pgdialog == null) {
            pgdialog = new ProgressDialog(mContext);
            pgdialog.setMessage("正在下载安装包...");
            pgdialog.setIndeterminate(true);
            pgdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pgdialog.setCancelable(false);
        }
    }

    /**
     * 提示框点击事件监听
     */
    protected DialogInterface.OnClickListener mDlgClickListener = new
            BaseUpgradeDialogListener(this);

    final void download() {
        // The new package URL comes from prefs, and in debug builds a fixed test URL replaces it.
        String strUrl = mConfigDao.getNewVersionUrl(); // 新的安装包路径
        if(ServerConfig.isDebug()){
            strUrl = "http://m.shop.example:7002/app/m/Android/app_test.apk";
        }
        // With no URL, nothing happens and no dialog is prepared.
        if (!TextUtils.isEmpty(strUrl)) {
            initDownloadProgressDialog();
            // 下载安装文件名
            String fileName = FileUtils.getFileName(strUrl);
            // 保存路径
            File file = FileUtils.getApkFile(fileName);
            // The save path is built by FileUtils.getFileName applied to the URL and then
            // FileUtils.getApkFile.
            download(strUrl, file.getAbsolutePath());
        }
    }

    /**
     * 执行下载操作
     *
     * @param urlValue 下载地址
     * @param saveFile 保存路径
     */
    private void download(String urlValue, final String saveFile) {
        // 检查参数是否有效
        if (TextUtils.isEmpty(urlValue) || TextUtils.isEmpty(saveFile)) {
            // An empty URL or path returns without starting anything.
            return;
        }
        // 检查本地是否存在此文件，如果存在就删除
        File localFile = new File(saveFile);
        if (localFile.exists()) {
            // Any old file at the same path is removed first, so the task writes a fresh copy.
            localFile.delete();
        }
        // 开始下载
        FileDownloadTask mFdt = new FileDownloadTask(saveFile, new
                ApkDownloadCallback(this, saveFile));
        // ApkDownloadCallback is given the same save path as the task.
        mFdt.execute(urlValue);
    }
}
