package com.cyvirel.esunny.mbl.api;

import com.cyvirel.esunny.mbl.core.callback.ObjectCallback;
import com.cyvirel.esunny.mbl.core.net.ApiRequest;
import com.cyvirel.esunny.mbl.entity.BaseResEntity;
import com.cyvirel.esunny.mbl.entity.DeptSelectEntity;
import com.cyvirel.esunny.mbl.entity.LoginEntity;
import com.cyvirel.esunny.mbl.entity.VerifyAccountEntity;

/**
 * Account calls that give their response type as a class literal through setClazz instead of a
 * type token. Every request here is queued under the tag "LoginController".
 */
public final class LoginController extends ApiClient {

    public final void logout(ObjectCallback callback) {
        ApiRequest<BaseResEntity> request = new BaseResRequest(this, buildUrl("mobileLogout.do"),
                new BaseResSuccessListener2(this, callback), new BaseResErrorListener(this, callback));
        request.setClazz(BaseResEntity.class);
        requestQueue.addRequest(request, "LoginController");
    }

    /**
     * Checks an account name against verifyUserName.do, and the reply is read as
     * VerifyAccountEntity.
     */
    public final void verifyAccountName(String accountName, ObjectCallback callback) {
        ApiRequest<VerifyAccountEntity> request = new CheckUserNameRequest(this, buildUrl("verifyUserName.do"),
                new VerifyAccountSuccessListener2(this, callback), new VerifyAccountErrorListener2(this, callback), accountName);
        request.setClazz(VerifyAccountEntity.class);
        requestQueue.addRequest(request, "LoginController");
    }

    public final void login(String userName, String password, ObjectCallback callback) {
        ApiRequest<LoginEntity> request = new LoginRequest(this, buildUrl("mobileLogin.do"),
                new LoginSuccessListener(this, callback), new DeptSelectErrorListener(this, callback), userName, password);
        // Clears the stored token before the login is queued, so no earlier token is still set
        // while the login is pending.
        user.setToken(null);
        request.setClazz(LoginEntity.class);
        requestQueue.addRequest(request, "LoginController");
    }

    /**
     * Sends only the mobile number, and the reply is read as a BaseResEntity.
     */
    public final void sendMobileCode(String phoneNumber, ObjectCallback callback) {
        ApiRequest<BaseResEntity> request = new SendMobileCodeRequest(this, buildUrl("sendMobileCode.do"),
                new MobileCodeSuccessListener(this, callback), new MobileCodeErrorListener(this, callback), phoneNumber);
        request.setClazz(BaseResEntity.class);
        requestQueue.addRequest(request, "LoginController");
    }

    public final void verifyCode(String phoneNumber, String mobileCode, ObjectCallback callback) {
        ApiRequest<VerifyAccountEntity> request = new VerifyCodeRequest(this, buildUrl("verifyCode.do"),
                new VerifyAccountSuccessListener(this, callback), new VerifyAccountErrorListener(this, callback),
                phoneNumber, mobileCode);
        request.setClazz(VerifyAccountEntity.class);
        requestQueue.addRequest(request, "LoginController");
    }

    /**
     * Takes the same phone number and code as verifyCode, and the reply is also read as
     * VerifyAccountEntity.
     */
    public final void changePassword(String phoneNumber, String mobileCode, ObjectCallback callback) {
        ApiRequest<VerifyAccountEntity> request = new VerifyAccountRequest(this, buildUrl("changePassword.do"),
                new ChangePasswordSuccessListener(this, callback), new ChangePasswordErrorListener(this, callback),
                phoneNumber, mobileCode);
        request.setClazz(VerifyAccountEntity.class);
        requestQueue.addRequest(request, "LoginController");
    }

    public final void selectDept(String departmentId, String ntCNo, ObjectCallback callback) {
        ApiRequest<DeptSelectEntity> request = new DeptSelectRequest(this, buildUrl("mobileBuyerSelectDept.do"),
                new DeptSelectSuccessListener(this, callback), new LoginErrorListener(this, callback), departmentId, ntCNo);
        request.setClazz(DeptSelectEntity.class);
        requestQueue.addRequest(request, "LoginController");
    }
}
