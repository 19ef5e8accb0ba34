/*
 * Exercises order submission against the test server. openCommit fetches the cart through
 * CartController, opens OrderCommitActivity with it, and waits until the order detail, pay type
 * and, when one is expected, the address have loaded. The commit field is shared by the helpers,
 * so openCommit must run before order() or submitToVerify(). With the default 账期支付 the submit
 * leads to OrderVerifyActivity, whose SMS code moves the server order from WCM to WAU. With 线下支付
 * and pick-up, the commit screen finishes by itself. The last test first unlocks wangwu through
 * the password-reset calls and fills the cart directly.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.api.CartController;
import com.cyvirel.esunny.mbl.api.LoginController;
import com.cyvirel.esunny.mbl.entity.ResCartEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The commit screen: address, pay type decides SMS verify or done; the SMS verify screen. */
public class OrderCommitTest extends AppTestBase {

    /**
     * Set by openCommit and read by every helper after it; it stays null until then.
     */
    private OrderCommitActivity commit;

    /** The commit screen for the whole cart, as the cart's bill button opens it, once its replies are in. */
    private void openCommit(boolean hasAddress) {
        ResCartEntity cart = (ResCartEntity) call(cb -> new CartController().getCart(cb));
        commit = Robolectric.buildActivity(OrderCommitActivity.class, new Intent()
                .putExtra("cart_commit_list", cart.data).putExtra("extra_2_commit_detail", 7)).setup().get();
        // The order already has an id here, before any submit, which order() uses to look it up on
        // the server.
        waitUntil(() -> commit.orderDetail != null && commit.payTypeView.getText().length() > 0
                && (commit.address != null || !hasAddress));
    }

    private JsonObject order() {
        return server.order(commit.orderDetail.orderid);
    }

    /** Submits with 账期支付 (the customer's default), which asks for the SMS check. */
    private String submitToVerify() {
        assertEquals("账期支付", commit.payTypeView.getText().toString());
        click(commit, R.id.btn_product_detail);
        // Returns the order id handed to the verify screen, which the address test compares with
        // the commit screen's own.
        return started(commit, OrderVerifyActivity.class).getStringExtra("verify_commit_order_id");
    }

    @Test
    public void chosenAddressGoesWithTheOrder() {
        login("zhangsan", "123456");
        openCommit(true);
        click(commit, R.id.tv_commit_setaddress);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(commit).getNextStartedActivity()).setup().get();
        // There are two saved addresses; picking the second finishes the list and updates the
        // commit screen's address line.
        waitUntil(() -> list.adapter.getCount() == 2);
        shadowOf((ListView) list.findViewById(R.id.lv_address_mgr)).performItemClick(1);
        assertTrue(list.isFinishing());
        assertEquals("收货地址：广东省  广州市  天河区  天河路385号太古汇2楼", commit.addressView.getText().toString());

        assertEquals(commit.orderDetail.orderid, submitToVerify());
        // The server receives the address without the spacing the screen adds, together with pay
        // type 3.
        assertEquals("广东省广州市天河区天河路385号太古汇2楼", order().get("address").getAsString());
        assertEquals("3", order().get("paytype").getAsString());
        // Submitting empties the cart even before the SMS check.
        assertEquals(0, server.cart("zhangsan").size());
    }

    @Test
    public void smsCodeConfirmsTheOrder() {
        login("zhangsan", "123456");
        openCommit(true);
        String orderId = submitToVerify();
        OrderVerifyActivity verify = Robolectric.buildActivity(OrderVerifyActivity.class,
                new Intent().putExtra("verify_commit_order_id", orderId)).setup().get();
        assertEquals("13800138001", text(verify, R.id.tv_order_verify_tel));
        click(verify, R.id.btn_pwd_code);
        // A disabled send button shows that the code request went through.
        waitUntil(() -> !verify.sendCodeButton.isEnabled());
        assertEquals("短信下发成功，请注意查收", toast());
        String code = server.lastOrderCode(orderId);

        EditText input = verify.findViewById(R.id.et_verify_code);
        // Appending a digit makes the code wrong, and the order stays in WCM.
        input.setText(code + "1");
        click(verify, R.id.btn_verify_order);
        assertEquals("验证码错误", dialogText());
        assertEquals("WCM", server.order(orderId).get("status").getAsString());

        input.setText(code);
        click(verify, R.id.btn_verify_order);
        waitUntil(verify::isFinishing);
        assertEquals("WAU", server.order(orderId).get("status").getAsString());
        Intent main = started(verify, MainActivity.class);
        // After success the verify screen returns to MainActivity with CLEAR_TOP set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void noAddressAsksForOneUnlessPickedUp() {
        // wangwu has no address: unlock the account, log in and put one product in the cart.
        LoginController account = new LoginController();
        // Sending a code, verifying it and setting a password, each awaited through call(), unlock
        // the account before the log-in.
        call(cb -> account.sendMobileCode("wangwu", cb));
        call(cb -> account.verifyCode("wangwu", server.lastSmsCode("wangwu"), cb));
        call(cb -> account.changePassword("wangwu", "123456", cb));
        login("wangwu", "123456");
        JsonObject unit = unit("140001", 0);
        // Puts two of product 140001 into the cart in its first unit, with that unit's price
        // number.
        call(cb -> new CartController().addToCart("140001", "2", unit.get("unit").getAsString(),
                unit.get("priceno").getAsString(), "", "14", "", cb));
        openCommit(false);

        click(commit, R.id.btn_product_detail);
        // With no address and no pick-up, submitting only shows the prompt and leaves the order in
        // WCM.
        assertEquals("请设置收货地址", dialogText());
        assertEquals("WCM", order().get("status").getAsString());

        commit.findViewById(R.id.cb_commit_ziti).performClick();
        assertEquals("收货地址：自提", commit.addressView.getText().toString());
        assertFalse(commit.setAddressView.isShown());
        click(commit, R.id.tv_commit_paytype);
        pick(3); // 线下支付: done without the SMS check
        click(commit, R.id.btn_product_detail);
        waitUntil(commit::isFinishing);
        // Pick-up is sent as ship type K01, and the order goes straight to WAU.
        assertEquals("K01", order().get("shipType").getAsString());
        assertEquals("WAU", order().get("status").getAsString());
        assertEquals(0, server.cart("wangwu").size());
    }
}
