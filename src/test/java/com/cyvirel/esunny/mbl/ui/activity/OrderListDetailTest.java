/*
 * Robolectric tests that drive the order list and order detail screens as user zhangsan against
 * the test server from AppTestBase, then check both the UI and the server's stored orders.
 * openList builds OrderListActivity and waits for its first page. openDetail reuses that list,
 * taps an order's row and builds the detail screen from the intent the tap started. action then
 * presses the detail's status button to reach the pay or repay screen. Expected counts come from
 * onServer, which reads the server's department 11 orders, so the assertions follow the seeded
 * data instead of fixed totals.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResOrderEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** My orders: filter and counts, search, detail with close, sign, copy, pay online and repayment. */
public class OrderListDetailTest extends AppTestBase {

    /**
     * Set once by openList and reused by openDetail, so several details opened in one test share
     * this list, and its refreshed rows can be checked after a detail changes an order.
     */
    private OrderListActivity list;

    private void openList() {
        login("zhangsan", "123456");
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // setup() returns before the asynchronous first page arrives, and shownCodes and the count
        // label mean nothing until orderItems has rows.
        waitUntil(() -> list.orderItems != null && !list.orderItems.isEmpty());
    }

    private ListView rows() {
        // The pull-to-refresh wrapper holds the real ListView; its adapter and header count are
        // what the other helpers index into.
        return list.orderListView.getRefreshableView();
    }

    private List<String> shownCodes() {
        List<String> codes = new ArrayList<>();
        // Walks the adapter in display order and keeps only OrderItem entries, so an index in the
        // result is the adapter position of that order.
        for (int i = 0; i < rows().getAdapter().getCount(); i++) {
            Object item = rows().getAdapter().getItem(i);
            if (item instanceof ResOrderEntity.OrderItem) codes.add(((ResOrderEntity.OrderItem) item).ordercode);
        }
        return codes;
    }

    private String rowText(String ordercode, int id) {
        // indexOf turns the code into an adapter position, so the order must be among the rows
        // shown now; after a search narrows the list, a filtered-out code is not found.
        return text(row(rows(), shownCodes().indexOf(ordercode)), id);
    }

    /** Opens the list, taps the order's row and opens the detail screen it asks for. */
    private OrderDetailActivity openDetail(String ordercode) {
        if (list == null) openList();
        // performItemClick counts header rows and adapter items count none, so the header count is
        // added; with one header, the order at index 2 is clicked at position 3.
        shadowOf(rows()).performItemClick(shownCodes().indexOf(ordercode) + rows().getHeaderViewsCount());
        // The detail is built from the intent the list actually started, so the test exercises the
        // extras the list passes and not ones made up here.
        Intent intent = shadowOf(list).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // orderDetail stays null until the server answers, and the tests read its status and
        // buttons.
        waitUntil(() -> detail.orderDetail != null);
        return detail;
    }

    /** The screen the detail's action button ("付款", "签收", "还款") opens. */
    private <T extends Activity> T action(String ordercode, Class<T> type) {
        OrderDetailActivity detail = openDetail(ordercode);
        // The same button shows 付款, 签收 or 还款 depending on the order's status, so the order code
        // chosen decides which screen type must follow.
        click(detail, R.id.btn_order_status);
        return next(detail, type);
    }

    private static void confirm(String question) {
        // The dialog text is checked before confirming, so an unexpected dialog fails the test and
        // is not confirmed by mistake.
        assertEquals(question, dialogText());
        confirm();
    }

    /** How many of the platform's orders the server holds in that status (null: all). */
    private static int onServer(String status) {
        int n = 0;
        // Only orders with deptId 11 are counted; a null status counts every one of them, and a
        // code such as "WRP" counts only orders in that status.
        for (JsonElement o : server.orders("zhangsan"))
            if (o.getAsJsonObject().get("deptId").getAsInt() == 11
                    && (status == null || status.equals(o.getAsJsonObject().get("status").getAsString()))) n++;
        return n;
    }

    private static void assertRepaid(Activity activity, String orderId) {
        // Repayment finishes the screen before it hands over to the list, so the started intent is
        // read only after isFinishing turns true.
        waitUntil(activity::isFinishing);
        Intent back = started(activity, OrderListActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP returns to the list already on the stack and drops the payment
        // screens above it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("WCF", server.order(orderId).get("status").getAsString());
    }

    @Test
    public void statusFilterShowsTheServersOrdersAndCounts() {
        openList();
        assertEquals(onServer(null), shownCodes().size());
        // The label excludes cancelled orders, so it is the server total minus the CAN count,
        // while the rows include the cancelled ones.
        assertEquals("全部订单合计：" + (onServer(null) - onServer("CAN")), text(list, R.id.tv_order_count));
        assertEquals("￥" + server.order("500003").get("totalamount").getAsString(),
                rowText("DD20240303003", R.id.tv_ecorder_totalamount));
        assertEquals("待还款", rowText("DD20240303003", R.id.tv_ecorder_orderstatuskey));
        assertEquals("账期支付", rowText("DD20240303003", R.id.tv_eclist_order_paytypename));

        click(list, R.id.rl_title_bar_right);
        // The filter reloads from the server asynchronously, so the next line waits until the row
        // count equals the server's WRP count.
        pick(6); // 待还款
        waitUntil(() -> shownCodes().size() == onServer("WRP"));
        // Both 待还款 orders are shown, with DD20240304004 first.
        assertEquals(List.of("DD20240304004", "DD20240303003"), shownCodes());
        assertEquals("待还款订单合计：2", text(list, R.id.tv_order_count));

        // The search box narrows the loaded rows locally.
        type(list, R.id.et_ecorder_list, "0304");
        // The search matches part of the order code: "0304" is in only one of the two codes, and
        // "nothing" is in neither.
        assertEquals(List.of("DD20240304004"), shownCodes());
        type(list, R.id.et_ecorder_list, "nothing");
        assertEquals(List.of(), shownCodes());
    }

    @Test
    public void emptyOrFailedLoadMoreEndsThePullAndLeavesItsPageToTheNext() {
        openList();
        // The first pull-up finds no further orders, so pageNo must stay 1 and the next pull asks
        // for page 2 again.
        pullUp(list.orderListView);
        awaitToast("没有更多数据");
        assertEquals(1, list.pageNo);
        whileServerDown("zhangsan", () -> {
            pullUp(list.orderListView);
            assertEquals("网络异常，请稍后重试", dialogText());
            // An order detail that could not load has no status history to show.
            shownDialogWith(R.id.tv_content).dismiss();
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                    new Intent().putExtra("order_id", "500001")).setup().get();
            assertEquals("网络异常，请稍后重试", dialogText());
            // The detail never loaded, so the tap has no status history to open; there is no
            // assertion, and the test only needs the tap to raise nothing.
            click(detail, R.id.tv_orderd_status);
        });
        // After a failed load the pull must end and pageNo must not advance, or that page would be
        // skipped on the next pull-up.
        assertFalse(list.orderListView.isRefreshing());
        assertEquals(1, list.pageNo);
    }

    @Test
    public void closeAndSignChangeTheStatusAndRefreshTheList() {
        OrderDetailActivity detail = openDetail("DD20240301001");
        // Order 500001 is waiting for payment, so its status button reads 付款 and the close button
        // is offered.
        assertEquals("付款", detail.payButton.getText().toString());
        click(detail, R.id.btn_order_close);
        confirm("请确认要关闭此订单?");
        // The detail updates its own orderDetail after closing, without a reload being forced
        // here.
        waitUntil(() -> "CLO".equals(detail.orderDetail.orderstatusvalue));
        assertEquals("关闭成功", toast());
        assertEquals("CLO", server.order("500001").get("status").getAsString());
        // A closed order has nothing left to pay, so the pay button is hidden.
        assertEquals(View.GONE, detail.payButton.getVisibility());
        // The list refreshes its rows asynchronously after the change, so the row is polled until
        // it shows the new status.
        waitUntil(() -> "订单关闭".equals(rowText("DD20240301001", R.id.tv_ecorder_orderstatuskey)));

        OrderDetailActivity toSign = openDetail("DD20240302002");
        assertEquals("签收", toSign.payButton.getText().toString());
        // An order waiting for sign-off cannot be closed, so only the sign action is offered.
        assertEquals(View.GONE, toSign.closeButton.getVisibility());
        click(toSign, R.id.btn_order_status);
        confirm("请确认已经收到货");
        waitUntil(() -> toSign.payButton.getVisibility() == View.GONE);
        assertEquals("SUC", server.order("500002").get("status").getAsString());
        waitUntil(() -> "交易成功".equals(rowText("DD20240302002", R.id.tv_ecorder_orderstatuskey)));
    }

    @Test
    public void copyPutsTheLinesBackIntoTheCart() {
        OrderDetailActivity detail = openDetail("DD20240220005");
        // Order DD20240220005 has 3 product lines.
        assertEquals(3, detail.productAdapter.getCount());
        click(detail, R.id.tv_orderd_status);
        Dialog history = shownDialogWith(R.id.lv_single_list);
        assertEquals("状态变更记录", text(history.getWindow().getDecorView(), R.id.tv_title));
        // The history dialog lists the order's 5 status changes.
        assertEquals(5, ((ListView) history.findViewById(R.id.lv_single_list)).getAdapter().getCount());
        history.dismiss();

        // The title bar's right button copies the order's lines into the cart on the server.
        click(detail, R.id.rl_title_bar_right);
        awaitToast("加入购物车成功");
        JsonArray cart = server.cart("zhangsan");
        // The cart holds 5 lines after the copy, counted with the lines that were already there.
        assertEquals(5, cart.size());
        // 110001 箱 was already there (2) and gets the order's 2 more.
        assertEquals("110001", cart.get(0).getAsJsonObject().get("prodid").getAsString());
        // 2 already in the cart plus the order's 2 gives 4, so a product that is already in the
        // cart gets a larger quantity and no second line.
        assertEquals(4, cart.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals("110002", cart.get(3).getAsJsonObject().get("prodid").getAsString());
    }

    @Test
    public void payOnlineOpensThePaymentPageOfTheOrder() throws Exception {
        OrderPayOnlineActivity pay = action("DD20240301001", OrderPayOnlineActivity.class);
        assertEquals("DD20240301001", text(pay, R.id.tv_order_pay_code));
        assertEquals(server.order("500001").get("totalamount").getAsString() + "元", text(pay, R.id.tv_order_pay_money));
        click(pay, R.id.iv_pay_online_secure);
        Intent browser = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String page;
        // The browser intent's URL is fetched directly, so the page the test server serves for
        // this order and channel can be read.
        try (InputStream in = new URL(browser.getDataString()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("订单号：DD20240301001") && page.contains("渠道：安全支付"));
        assertTrue(page, page.contains("未支付"));
        // Opening the payment page does not pay, so the order stays in WPA.
        assertEquals("WPA", server.order("500001").get("status").getAsString());
    }

    @Test
    public void repayThroughASalesmanIsRecorded() {
        OrderPayChooseActivity choose = action("DD20240303003", OrderPayChooseActivity.class);
        click(choose, R.id.btn_pay_seller);
        SellerListActivity sellers = next(choose, SellerListActivity.class);
        // The sellers load asynchronously; the seeded data has 3.
        waitUntil(() -> sellers.sellerAdapter.getCount() == 3);
        // Index 1 is the second seller, whose name and id then appear in the confirmation and the
        // payment record.
        shadowOf((ListView) sellers.findViewById(R.id.lv_seller_list)).performItemClick(1);
        // The double space before the name is part of the expected question text.
        confirm("确认业务员  钱业务 已收款?");
        assertRepaid(sellers, "500003");
        assertTrue(toast().startsWith("还款已确认"));
        JsonObject payment = server.order("500003").getAsJsonArray("payments").get(0).getAsJsonObject();
        // The payment record keeps the id of the seller who was tapped.
        assertEquals("S1102", payment.get("sellerid").getAsString());
    }

    @Test
    public void repayByBankFormIsRecorded() {
        OrderPayChooseActivity choose = action("DD20240304004", OrderPayChooseActivity.class);
        click(choose, R.id.btn_pay_bank);
        OrderPayBankActivity bank = next(choose, OrderPayBankActivity.class);
        assertEquals("交易金额：" + server.order("500004").get("totalamount").getAsString() + "元",
                text(bank, R.id.tv_bank_total));
        type(bank, R.id.et_bank_name, "张三");
        // The bank field is still empty, so the form is refused locally with a toast and the order
        // stays WRP on the server.
        click(bank, R.id.btn_pay_bank);
        assertEquals("请填写开户行", toast());
        assertEquals("WRP", server.order("500004").get("status").getAsString());

        // The text typed into et_bank_number is stored on the server as repayaccountnum, as the
        // last assertions check.
        type(bank, R.id.et_bank_number, "工商银行北京分行");
        click(bank, R.id.btn_pay_bank);
        assertRepaid(bank, "500004");
        JsonObject payment = server.order("500004").getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("工商银行北京分行", payment.get("repayaccountnum").getAsString());
        assertEquals("张三", payment.get("repayaccountname").getAsString());
    }
}
