/*
 * Tests of the forgot-password flow, ForgetPwdActivity, then VerifyActivity, then
 * ResetPwdActivity, then LoginActivity, with each screen built from the intent the one before it
 * started. The server keeps the last SMS code it sent, so the tests type the real code or one made
 * certain to differ from it. The effect on the account is read back from the server: the verified
 * flag, checkPassword, and the status of a LoginController login.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Forgot password: account check, SMS code with countdown, code check, new password. */
public class PasswordResetTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // idle() runs the work posted on the main looper during setup, so fields and views are
        // filled before the test touches them.
        idle();
        return activity;
    }

    /** Opens VerifyActivity for the account and has a code sent (its toast read, so the next can show). */
    private static VerifyActivity verifyWithCodeSent(String account) {
        VerifyActivity verify = open(VerifyActivity.class,
                new Intent().putExtra("forget_pwd_account", account));
        click(verify, R.id.btn_pwd_code);
        // Both conditions are needed: the server has recorded a code, and the send button is
        // disabled while its countdown runs.
        waitUntil(() -> server.lastSmsCode(account) != null && !verify.sendCodeButton.isEnabled());
        // The success toast is read here so that a later toast() returns the next message and not
        // this one.
        toast();
        return verify;
    }

    private static String loginStatus(String account, String password) {
        // The test expects status "0" when logging in with the new password and "1" with the old
        // one.
        return ((BaseResEntity) call(cb -> new LoginController().login(account, password, cb))).status;
    }

    @Test
    public void codeThenNewPasswordReplacesTheOldOne() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class, new Intent());
        type(forget, R.id.et_login_account, "lisi");
        click(forget, R.id.rl_title_bar_right);
        Intent toVerify = started(forget, VerifyActivity.class);

        VerifyActivity verify = open(VerifyActivity.class, toVerify);
        assertEquals("lisi", text(verify, R.id.tv_pwd_account));
        // Opening the screen alone sends no code; one is sent only when the button is pressed.
        assertNull("no code is sent on open", server.lastSmsCode("lisi"));
        click(verify, R.id.btn_pwd_code);
        awaitToast("短息下发成功，请注意查收");
        assertNotNull(server.lastSmsCode("lisi"));
        Button send = verify.sendCodeButton;
        assertFalse(send.isEnabled());
        // Advancing the main looper's clock by 61 seconds lets the countdown finish and enables
        // the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue("countdown over", send.isEnabled());

        type(verify, R.id.et_password, server.lastSmsCode("lisi"));
        click(verify, R.id.rl_title_bar_right);
        ResetPwdActivity reset = open(ResetPwdActivity.class, started(verify, ResetPwdActivity.class));
        type(reset, R.id.et_new_pwd, "654321");
        type(reset, R.id.et_pwd_conirm, "654321");
        click(reset, R.id.btn_reset_pwd);
        Intent toLogin = started(reset, LoginActivity.class);

        assertEquals("密码重置成功", toast());
        // FLAG_ACTIVITY_CLEAR_TOP returns to the existing login screen and removes the reset
        // screens above it.
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(reset.isFinishing());
        assertEquals("0", loginStatus("lisi", "654321"));
        assertEquals("1", loginStatus("lisi", "123456"));
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        VerifyActivity verify = verifyWithCodeSent("lisi");
        String code = server.lastSmsCode("lisi");
        // The wrong code is always different from the one sent: 111111 if the sent code is 000000,
        // else 000000.
        type(verify, R.id.et_password, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.rl_title_bar_right);
        assertEquals("验证码错误", dialogText());
        assertNull(shadowOf(verify).getNextStartedActivity());
        // Neither a wrong code nor an empty one may mark the account as verified on the server.
        assertFalse(server.user("lisi").get("verified").getAsBoolean());
    }

    @Test
    public void emptyCodeIsNotSent() {
        VerifyActivity verify = verifyWithCodeSent("lisi");
        // No code is typed, so the screen refuses with a toast and sends no request.
        click(verify, R.id.rl_title_bar_right);
        assertEquals("请输入手机验证码", toast());
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(server.user("lisi").get("verified").getAsBoolean());
    }

    @Test
    public void forgetPwdChecksTheAccount() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class, new Intent());
        // An empty account is refused locally with a toast; an unknown account goes to the server
        // and comes back as a dialog.
        click(forget, R.id.rl_title_bar_right);
        assertEquals("请输入用户名", toast());
        type(forget, R.id.et_login_account, "nobody");
        click(forget, R.id.rl_title_bar_right);
        assertEquals("用户不存在", dialogText());
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void resetRejectsEmptyOrUnequalPasswords() {
        // The screen is opened directly with the account extra and skips verification, so only its
        // own input checks are tested.
        ResetPwdActivity reset = open(ResetPwdActivity.class,
                new Intent().putExtra("forget_pwd_account", "lisi"));
        click(reset, R.id.btn_reset_pwd);
        assertEquals("请输入新密码", toast());
        type(reset, R.id.et_new_pwd, "654321");
        type(reset, R.id.et_pwd_conirm, "654320");
        click(reset, R.id.btn_reset_pwd);
        assertEquals("密码输入不一致", toast());
        // After both refusals the old password still matches on the server.
        assertTrue(server.checkPassword("lisi", "123456"));
        assertFalse(reset.isFinishing());
    }
}
