/*
 * Queues the account calls: logout, account-name check, login, sending and checking a phone code,
 * password change and department selection. Each method builds the URL with buildUrl, creates a
 * request holding its own success and error listeners, sets the reply class with setClazz, and
 * queues the request under the tag "LoginController". Listener results reach the caller's
 * ObjectCallback, and a failure reaches it as null where the error listeners are shown.
 */
package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.DeptSelectEntity;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

public final class LoginController extends ApiClient {

    /**
     * Sends no arguments of its own, and the reply is parsed as BaseResEntity.
     */
    public final void logout(ObjectCallback callback) {
        ApiRequest<BaseResEntity> request = new LogoutRequest(buildUrl("mobileLogout.do"),
                new LogoutSuccessListener(callback), new LogoutErrorListener(callback));
        request.setClazz(BaseResEntity.class);
        requestQueue.add(request, "LoginController");
    }

    /**
     * Sends the account name to verifyUserName.do, and the reply is parsed as VerifyAccountEntity.
     */
    public final void verifyAccountName(String accountName, ObjectCallback callback) {
        ApiRequest<VerifyAccountEntity> request = new CheckUserNameRequest(buildUrl("verifyUserName.do"),
                new CheckUserNameSuccessListener(callback), new CheckUserNameErrorListener(callback), accountName);
        request.setClazz(VerifyAccountEntity.class);
        requestQueue.add(request, "LoginController");
    }

    /**
     * LoginSuccessListener is the one listener here that takes this controller as well as the
     * callback.
     */
    public final void login(String userName, String password, ObjectCallback callback) {
        ApiRequest<LoginEntity> request = new LoginRequest(buildUrl("mobileLogin.do"),
                new LoginSuccessListener(this, callback), new LoginErrorListener(callback), userName, password);
        // Clears the stored cookie before the login is queued, so no earlier cookie is still sent
        // while the login is pending.
        settings.saveCookie(null);
        request.setClazz(LoginEntity.class);
        requestQueue.add(request, "LoginController");
    }

    /**
     * SendMobileCodeRequest posts the number under the key "mobile", and the reply is parsed as
     * BaseResEntity.
     */
    public final void sendMobileCode(String phoneNumber, ObjectCallback callback) {
        ApiRequest<BaseResEntity> request = new SendMobileCodeRequest(this, buildUrl("sendMobileCode.do"),
                new MobileCodeSuccessListener(this, callback), new MobileCodeErrorListener(this, callback), phoneNumber);
        request.setClazz(BaseResEntity.class);
        requestQueue.add(request, "LoginController");
    }

    /**
     * Sends the number and the code under the same "mobile" key that sendMobileCode uses, and the
     * reply is parsed as VerifyAccountEntity.
     */
    public final void verifyCode(String phoneNumber, String mobileCode, ObjectCallback callback) {
        ApiRequest<VerifyAccountEntity> request = new VerifyCodeRequest(this, buildUrl("verifyCode.do"),
                new VerifyCodeSuccessListener(this, callback), new VerifyCodeErrorListener(this, callback),
                phoneNumber, mobileCode);
        request.setClazz(VerifyAccountEntity.class);
        requestQueue.add(request, "LoginController");
    }

    /**
     * Takes the same phone number as verifyCode and the new password, and the reply is also read as
     * VerifyAccountEntity.
     */
    public final void changePassword(String phoneNumber, String password, ObjectCallback callback) {
        // The class set on the next line must stay VerifyAccountEntity, because
        // ChangePasswordSuccessListener casts the reply to that type.
        ApiRequest<VerifyAccountEntity> request = new ChangePasswordRequest(buildUrl("changePassword.do"),
                new ChangePasswordSuccessListener(this, callback), new ChangePasswordErrorListener(this, callback),
                phoneNumber, password);
        request.setClazz(VerifyAccountEntity.class);
        requestQueue.add(request, "LoginController");
    }

    /**
     * Passes both ids to mobileBuyerSelectDept.do, and the reply is parsed as DeptSelectEntity.
     */
    public final void selectDept(String departmentId, String ntCNo, ObjectCallback callback) {
        ApiRequest<DeptSelectEntity> request = new DeptSelectRequest(buildUrl("mobileBuyerSelectDept.do"),
                new DeptSelectSuccessListener(callback), new DeptSelectErrorListener(callback), departmentId, ntCNo);
        request.setClazz(DeptSelectEntity.class);
        requestQueue.add(request, "LoginController");
    }
}
