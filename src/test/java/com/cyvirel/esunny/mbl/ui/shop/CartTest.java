package com.cyvirel.esunny.mbl.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.ui.activity.MainActivity;
import com.cyvirel.esunny.mbl.ui.activity.OrderCommitActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The cart tab: totals over checked rows, quantity change, delete, bill into an order. */
public class CartTest extends AppTestBase {

    private MainActivity main;
    private CartFragment cart;

    private void openCart() {
        main = openTab("zhangsan", R.id.btn_main_me);
        cart = (CartFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitUntil(() -> cart.cartAdapter.getCount() == 3);
    }

    private View row(int position) {
        return row(cart.cartList.getRefreshableView(), position);
    }

    private void check(int position) {
        row(position).findViewById(R.id.cb_favorite_select).performClick();
    }

    private String text(int id) {
        return text(cart.getView(), id);
    }

    private static JsonObject line(int i) {
        return server.cart("zhangsan").get(i).getAsJsonObject();
    }

    @Test
    public void totalFollowsChecksAndQuantityIsSaved() {
        openCart();
        assertEquals("购物车", text(R.id.tv_main_title));
        check(1); // 12 罐 at 2.2
        assertEquals("￥26.4000", text(R.id.tv_favorite_total_value));
        assertEquals("结算(1)", text(R.id.btn_favorite_bill));
        cart.selectAllBox.performClick();
        assertEquals("￥358.4000", text(R.id.tv_favorite_total_value));
        assertEquals("结算(3)", text(R.id.btn_favorite_bill));
        check(0);
        assertFalse(cart.selectAllBox.isChecked());
        assertEquals("￥122.4000", text(R.id.tv_favorite_total_value));
        check(0);
        assertTrue(cart.selectAllBox.isChecked());

        row(1).findViewById(R.id.tv_product_cnt).performClick();
        typeInDialog("5");
        waitUntil(() -> line(1).get("quantity").getAsInt() == 5);
        // The reload brings every row unchecked, and the select-all box follows.
        waitUntil(() -> cart.cartAdapter.getCheckedCount() == 0);
        assertEquals("5", text(row(1), R.id.tv_product_cnt));
        assertFalse(cart.selectAllBox.isChecked());
        assertEquals("￥0.0000", text(R.id.tv_favorite_total_value));
        cart.selectAllBox.performClick();
        assertEquals(3, cart.cartAdapter.getCheckedCount());
    }

    @Test
    public void deleteRemovesCheckedLines() {
        openCart();
        click(main, R.id.btn_favorite_del_all);
        confirm();
        assertEquals("请选择商品进行删除", toast());

        check(0);
        click(main, R.id.btn_favorite_del_all);
        assertEquals("确认删除?", dialogText());
        confirm();
        waitUntil(() -> cart.cartAdapter.getCount() == 2);
        assertEquals("删除成功", toast());
        assertEquals(2, server.cart("zhangsan").size());
        assertEquals("110003", line(0).get("prodid").getAsString());
    }

    @Test
    public void billCommitsCheckedLinesAsAnOrder() {
        openCart();
        click(main, R.id.btn_favorite_bill);
        assertEquals("请选择商品进行提交", toast());
        String kept = line(0).get("cartid").getAsString();
        check(1);
        check(2);
        click(main, R.id.btn_favorite_bill);
        OrderCommitActivity commit = next(main, OrderCommitActivity.class);
        TextView total = commit.findViewById(R.id.tv_commit_total_money);
        TextView address = commit.findViewById(R.id.tv_commit_address);
        waitUntil(() -> total.getText().length() > 0 && address.getText().length() > 0);
        assertEquals("￥122.4000", total.getText().toString()); // 12 x 2.2 + 1 x 96
        assertEquals("收货地址：北京市  北京市  朝阳区  建国路88号SOHO现代城A座1201", address.getText().toString());
        click(commit, R.id.tv_commit_paytype);
        pick(0); // 在线支付
        click(commit, R.id.btn_product_detail);
        waitUntil(commit::isFinishing);
        assertEquals("订单提交成功", toast());

        JsonArray orders = server.orders("zhangsan");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("122.40", order.get("totalamount").getAsString());
        assertEquals("WPA", order.get("status").getAsString());
        // The ordered lines left the cart, and the cart tab reloads on the event.
        assertEquals(1, server.cart("zhangsan").size());
        assertEquals(kept, line(0).get("cartid").getAsString());
        waitUntil(() -> cart.cartAdapter.getCount() == 1);
    }
}
