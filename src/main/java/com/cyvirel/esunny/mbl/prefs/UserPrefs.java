/*
 * Stores the user's login details, account settings, cookie, update notice and webank strings in
 * one private SharedPreferences file, reached through a single lazily created instance. Each save
 * method writes one key through a shared Editor and commits at once, and each getter reads the
 * same key back with a fixed default. The login entity is kept as JSON text and rebuilt by
 * getLoginInfo. getLoginParams joins the stored account and password into a form-encoded string.
 * The first getInstance call needs MainApp's application context.
 */
package com.cyvirel.esunny.mbl.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvirel.esunny.mbl.MainApp;
import com.cyvirel.esunny.mbl.util.JsonUtils;
import com.cyvirel.esunny.mbl.entity.LoginEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 用户信息偏好设置；
 */
public class UserPrefs {

    private final SharedPreferences prefs;
    /**
     * One Editor is made once and reused by every setter. Because each put is followed straight
     * away by commit(), no edits stay pending between calls.
     */
    private final SharedPreferences.Editor editor;

    private final String fileName;
    /**
     * Built by the first getInstance call and then returned to every caller.
     */
    private static UserPrefs instance; // 偏好实例；

    private UserPrefs(Context context) {
        fileName = "eaec.conf";
        prefs = context.getSharedPreferences("eaec.conf", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    //获取到本例唯一实例；
    public static UserPrefs getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    // Uses the application context, not an Activity's, so the singleton does not
                    // depend on any screen's lifetime.
                    instance = new UserPrefs(MainApp.getAppContext());
                }
            }
        }
        return instance;
    }

    public final void saveLoginInfo(LoginEntity loginInfo) {
        // A null entity writes nothing, so any earlier saved login info is left in place.
        if (loginInfo != null) {
            String json = JsonUtils.toJson(loginInfo);
            // commit() writes synchronously, so the value is on disk when this returns; its
            // boolean result is ignored.
            editor.putString("user_login_info", json).commit();
        }
    }

    public final void saveNewVersionUrl(String url) {
        editor.putString("new_version_url", url).commit();
    }

    public final void setSaveAccount(boolean isSaveAccount) {
        editor.putBoolean("is_save_account", isSaveAccount).commit();
    }

    public final void markNewVersion() {
        editor.putBoolean("is_new_version", true).commit();
    }

    public final void savePassword(String password) {
        editor.putString("user_pwd", password).commit();
    }

    public final void saveAccount(String account) {
        editor.putString("user_account", account).commit();
    }

    public final void saveDeptId(String deptId) {
        editor.putString("user_dept_id", deptId).commit();
    }

    public final void saveDeptNo(String deptNo) {
        editor.putString("user_dept_no", deptNo).commit();
    }

    public final void saveVersionContent(String content) {
        editor.putString("new_verison_content", content).commit();
    }

    public final void saveEaCode(String eaCode) {
        editor.putString("eaba_ccode", eaCode).commit();
    }

    public final void saveWebankSign(String sign) {
        editor.putString("webank_sign", sign).commit();
    }

    public final void saveWebankNonce(String nonce) {
        editor.putString("webank_nonce", nonce).commit();
    }

    public final void saveWebankUa(String ua) {
        editor.putString("webank_ua", ua).commit();
    }

    public final void saveCookie(String cookie) {
        editor.putString("user_cookie", cookie).commit();
    }

    public final void saveFullname(String fullname) {
        editor.putString("user_fullname", fullname).commit();
    }

    public final boolean isSaveAccount() {
        return prefs.getBoolean("is_save_account", false);
    }

    public final boolean isNewVersion() {
        return prefs.getBoolean("is_new_version", false);
    }

    public final String getAccount() {
        // Defaults to null, so callers can tell "never saved" apart from a saved empty string.
        return prefs.getString("user_account", null);
    }

    public final String getPassword() {
        return prefs.getString("user_pwd", null);
    }

    public final String getDeptId() {
        return prefs.getString("user_dept_id", null);
    }

    public final String getDeptNo() {
        return prefs.getString("user_dept_no", null);
    }

    public final String getNewVersionUrl() {
        return prefs.getString("new_version_url", null);
    }

    public final String getEaCode() {
        return prefs.getString("eaba_ccode", null);
    }

    public final String getFullname() {
        return prefs.getString("user_fullname", null);
    }

    public final String getCookie() {
        return prefs.getString("user_cookie", null);
    }


    /**
     * @return 当前版本的更新内容；
     */
    public final String getVersionContent() {
        // Unlike most getters here, this defaults to "" rather than null.
        return prefs.getString("new_verison_content", "");
    }

    /**
     * @return 保存的登录信息；
     */
    public final LoginEntity getLoginInfo() {
        // When nothing was saved, "" is passed to Gson, which reads empty input as no value and
        // returns null.
        return JsonUtils.fromJson(
                prefs.getString("user_login_info", ""), LoginEntity.class);
    }

    /**
     * @return 微众ua串;
     */
    public final String getWebankUa() {
        // Defaults to "" so callers can append it without a null check.
        return prefs.getString("webank_ua", "");
    }

    /**
     * @return 登录参数串 username=..&password=.. (URL编码), 与登录接口的参数名相同;
     */
    public final String getLoginParams() {
        try {
            // Both values must have been saved first: getAccount or getPassword returns null
            // otherwise, and URLEncoder.encode then throws a NullPointerException that this catch
            // does not handle. Example: account "a b" and password "p&1" give
            // "username=a+b&password=p%261".
            return "username=" + URLEncoder.encode(getAccount(), "UTF-8")
                    + "&password=" + URLEncoder.encode(getPassword(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            return "";
        }
    }

}
