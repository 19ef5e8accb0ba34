/*
 * Drives the returns screens against the test server through AppTestBase's helpers. openTabs logs
 * in as zhangsan, builds RetTabActivity, sorts its two pager pages by the list each holds, and
 * waits until each list has two rows; every test calls it first, because it sets the fields below.
 * Each test then taps views and answers dialogs, pickers and toasts. It checks what the screens
 * show and what the server stored in the wait list and in the return orders.
 */
package com.cyvirel.esunny.mbl.ui.activity.ret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ret.RetProductEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** Returns: the two tabs, new return lines to the wait list, wait-list edits, the return commit and its detail. */
public class ReturnsTest extends AppTestBase {

    /**
     * Set only by openTabs; they stay null until it has run.
     */
    private RetTabActivity tabs;
    private View done;  // 已退货 page
    private View todo;  // 待退货 page

    private void openTabs() {
        login("zhangsan", "123456");
        tabs = Robolectric.buildActivity(RetTabActivity.class).setup().get();
        idle();
        ViewGroup pager = (ViewGroup) tabs.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page holding lv_ec_order_list is taken as the returned-orders page, and any
            // other pager child as the wait page.
            if (page.findViewById(R.id.lv_ec_order_list) != null) done = page;
            else todo = page;
        }
        // Both lists start with two rows, and the later counts build on that: 3 after a line is
        // added, 1 after a delete, 0 and 3 after a commit.
        waitUntil(() -> waits().getCount() == 2 && list(done, R.id.lv_ec_order_list).getCount() == 2);
    }

    /**
     * Each list is a PullToRefreshListView, and the ListView inside it is the one that holds the
     * adapter and any header views.
     */
    private static ListView listView(View root, int id) {
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /**
     * Unwraps a HeaderViewListAdapter so that getCount and getItem cover data rows only, not
     * header or footer rows.
     */
    private static ListAdapter list(View root, int id) {
        ListAdapter a = listView(root, id).getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private ListAdapter waits() {
        return list(todo, R.id.lv_favorite_product);
    }

    private ListView waitList() {
        return listView(todo, R.id.lv_favorite_product);
    }

    /** The select-all box in the bar under a page's list (rows hold boxes with the same id). */
    private static CheckBox selectAll(View page) {
        // The bar is taken as the last child of the list's parent. A plain findViewById on the
        // page could return the first row's box instead, because rows use the same id.
        ViewGroup parent = (ViewGroup) page.findViewById(R.id.lv_favorite_product).getParent();
        return (CheckBox) parent.getChildAt(parent.getChildCount() - 1).findViewById(R.id.cb_favorite_select);
    }

    private static JsonObject first(JsonArray a) {
        return a.get(0).getAsJsonObject();
    }

    @Test
    public void orderLinesSentToTheWaitListAppearThere() {
        openTabs();
        assertEquals("退货", text(tabs, R.id.tv_main_title));
        assertEquals("退货(0)", text(todo, R.id.btn_favorite_bill));
        click(tabs, R.id.rl_title_bar_right);
        RetProductActivity lines = next(tabs, RetProductActivity.class);
        waitUntil(() -> lines.productAdapter.getCount() > 0);
        assertEquals("我的订单商品", text(lines, R.id.tv_main_title));
        // A load-more that fails ends the pull and leaves its page to the next one.
        whileServerDown("zhangsan", () -> {
            pullUp(lines.listView);
            assertEquals("网络异常，请稍后重试", dialogText());
        });
        assertFalse(lines.listView.isRefreshing());
        // The failed pull-up must not advance the page counter, so the next pull asks for the same
        // page again.
        assertEquals(1, lines.page);
        click(lines, R.id.btn_favorite_bill);
        assertEquals("请选择商品进行提交", toast());

        int oil = -1, locked = -1;
        for (int i = 0; i < lines.allLines.size(); i++) {
            if ("110006".equals(lines.allLines.get(i).pid)) oil = i;  // 1 箱 of 福临门 (4 桶), 220.00
            if ("N".equals(lines.allLines.get(i).isreturn)) locked = i;
        }
        // Lines that can't be returned are hidden.
        ListView lineList = listView(lines.getWindow().getDecorView(), R.id.lv_favorite_product);
        // row() builds the view for data row i. The line marked isreturn "N" still has a row, but
        // its content is GONE.
        assertEquals(View.GONE, row(lineList, locked).findViewById(R.id.ll_item).getVisibility());
        View oilRow = row(lineList, oil);
        assertEquals("订单号：DD20240220005", text(oilRow, R.id.tv_ret_order_id));
        oilRow.findViewById(R.id.cb_favorite_select).performClick();
        // The total is the sum over checked, visible lines: one line of 220.0000, checked here.
        assertEquals("￥220.0000", text(lines, R.id.tv_favorite_total_value));
        assertEquals("加入待退(1)", text(lines, R.id.btn_favorite_bill));
        // A filter that hides the checked line also takes it out of the total.
        EditText search = (EditText) lines.findViewById(R.id.et_ecorder_list);
        search.setText("DD20240225006");
        // The filter text matches only another order's number, so the checked oil line drops out
        // and the total falls to zero.
        assertEquals("￥0.0000", text(lines, R.id.tv_favorite_total_value));
        assertEquals("加入待退(0)", text(lines, R.id.btn_favorite_bill));
        search.setText("");

        click(lines, R.id.btn_favorite_bill);
        awaitToast("已成功提交到待退货");
        // The server puts the newly sent line first in zhangsan's wait list, and the wait tab
        // shows it as row 0.
        JsonObject sent = first(server.waitList("zhangsan"));
        assertEquals("110006", sent.get("pid").getAsString());
        assertEquals("箱", sent.get("punit").getAsString());
        assertEquals(1, sent.get("qty").getAsInt());
        assertFalse(lines.isFinishing());
        // The wait tab reloads; a unit's price is the smallest unit's price (pprice / pprate) times its rate.
        waitUntil(() -> waits().getCount() == 3);
        View waitRow = row(waitList(), 0);
        assertEquals(sent.get("pname").getAsString(), text(waitRow, R.id.tv_favorite_pname));
        assertEquals("￥220.0000", text(waitRow, R.id.tv_favorite_price));
        assertEquals("箱", text(waitRow, R.id.tv_product_unit));
    }

    @Test
    public void waitRowQuantityChangeIsSaved() {
        openTabs();
        // The refId is kept so the test can check that the edit updated this line on the server
        // rather than adding a new one; the list size stays 2.
        String refId = ((RetProductEntity) waits().getItem(0)).refId;
        row(waitList(), 0).findViewById(R.id.tv_product_cnt).performClick();
        // An empty quantity is rejected with a toast and nothing is saved.
        typeInDialog("");
        assertEquals("数量不能为空", toast());

        View row = row(waitList(), 0);
        row.findViewById(R.id.tv_product_cnt).performClick();
        typeInDialog("5");
        // row() builds a fresh view each time it is called, so the row is fetched again to read
        // the quantity after the dialog closed.
        row = row(waitList(), 0);
        assertEquals("5", text(row, R.id.tv_product_cnt));
        // The typed quantity reaches the server only when this row button is pressed.
        row.findViewById(R.id.btn_fav_addcart).performClick();
        awaitToast("编辑数量成功");
        JsonObject saved = first(server.waitList("zhangsan"));
        assertEquals(refId, saved.get("refId").getAsString());
        assertEquals(5, saved.get("qty").getAsInt());
        assertEquals(2, server.waitList("zhangsan").size());
    }

    @Test
    public void deleteCheckedRemovesThem() {
        openTabs();
        // With nothing checked, the delete button gives a toast and no confirm dialog.
        click(tabs, R.id.btn_wait_del_all);
        assertEquals("请选择品项进行删除", toast());
        // Row 0 is checked and row 1 is left unchecked, so after the delete only row 1's refId may
        // remain on the server.
        String kept = ((RetProductEntity) waits().getItem(1)).refId;
        row(waitList(), 0).findViewById(R.id.cb_favorite_select).performClick();
        assertEquals("退货(1)", text(todo, R.id.btn_favorite_bill));
        click(tabs, R.id.btn_wait_del_all);
        assertEquals("确认删除?", dialogText());
        confirm();
        waitUntil(() -> waits().getCount() == 1);
        assertEquals("删除商品成功", toast());
        JsonArray left = server.waitList("zhangsan");
        assertEquals(1, left.size());
        assertEquals(kept, first(left).get("refId").getAsString());
    }

    @Test
    public void submittedReturnShowsInReturnedOrdersAndItsDetail() {
        openTabs();
        click(tabs, R.id.btn_favorite_bill);
        assertEquals("请选择商品进行提交", toast());
        selectAll(todo).performClick();
        click(tabs, R.id.btn_favorite_bill);
        // The start is read at once without waiting: tapping the bill button starts the commit
        // screen directly. The extra carries the checked lines' ids as one comma-separated string.
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals("401,402", next.getStringExtra("commit_ret_orderids"));
        RetCommitOrderActivity commit = Robolectric.buildActivity(RetCommitOrderActivity.class, next).setup().get();
        assertEquals("退货提交", text(commit, R.id.tv_main_title));

        // Checked in screen order, the first gap shown.
        click(commit, R.id.rl_title_bar_right);
        assertEquals("请选择退货方式", dialogText());
        click(commit, R.id.tv_ret_ret_type);
        // Row 1 of the return-type picker shows 自己送货, and the server stores it as shiptype K01.
        pick(1);
        assertEquals("自己送货", text(commit, R.id.tv_ret_ret_type));
        click(commit, R.id.rl_title_bar_right);
        assertEquals("请选择支付方式", dialogText());
        click(commit, R.id.tv_ret_pay_type);
        // Row 0 of the pay-type picker is stored as yspaytype 3, and the detail screen shows it as
        // 账期支付.
        pick(0);
        click(commit, R.id.rl_title_bar_right);
        assertEquals("请选择退货日期", dialogText());
        click(commit, R.id.tv_ret_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 gives March and the field reads
        // 2024-03-15.
        date.updateDate(2024, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2024-03-15", text(commit, R.id.tv_ret_time));
        click(commit, R.id.rl_title_bar_right);
        assertEquals("请输入退货原因", dialogText());
        // None of the failed checks sent an order, so the server still holds only the two starting
        // returns.
        assertEquals(2, server.returnOrders("zhangsan").size());

        type(commit, R.id.et_ret_reason, "临期");
        click(commit, R.id.rl_title_bar_right);
        awaitToast("提交订单成功");
        assertTrue(commit.isFinishing());
        JsonObject made = first(server.returnOrders("zhangsan"));
        assertEquals("K01", made.get("shiptype").getAsString());
        assertEquals("3", made.get("yspaytype").getAsString());
        assertEquals("2024-03-15", made.get("intime").getAsString());
        assertEquals(2, made.getAsJsonArray("refundList").size());
        // A successful commit also empties the wait list on the server.
        assertEquals(0, server.waitList("zhangsan").size());

        // Both tabs reload; the emptied wait list clears the select-all box.
        waitUntil(() -> waits().getCount() == 0 && list(done, R.id.lv_ec_order_list).getCount() == 3);
        assertFalse(selectAll(todo).isChecked());
        View top = row(listView(done, R.id.lv_ec_order_list), 0);
        String inno = made.get("inno").getAsString();
        assertEquals(inno, text(top, R.id.tv_ecorder_ordercode));
        assertEquals("待审核", text(top, R.id.tv_ecorder_orderstatuskey));
        // Typing keeps the rows whose number holds the text.
        EditText search = (EditText) done.findViewById(R.id.et_ecorder_list);
        // The filter keeps orders whose number contains the text; only the new return's number
        // matches this prefix.
        search.setText("TH20240305");
        assertEquals(1, list(done, R.id.lv_ec_order_list).getCount());
        search.setText("");
        ListView orders = listView(done, R.id.lv_ec_order_list);
        // performItemClick positions count the list's header views, so position 1 points at the
        // same order as data row 0 from row().
        orders.performItemClick(top, 1, 1);
        next = shadowOf(tabs).getNextStartedActivity();
        RetOrderDetailActivity detail = Robolectric.buildActivity(RetOrderDetailActivity.class, next).setup().get();
        assertEquals("订单详细", text(detail, R.id.tv_main_title));
        assertEquals("待审核", text(detail, R.id.tv_orderd_status));
        assertEquals("账期支付", text(detail, R.id.tv_orderd_paytype));
        assertEquals("2024-03-15", text(detail, R.id.tv_orderd_date));
        assertEquals("临期", text(detail, R.id.tv_orderd_comment));
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_product_list)).getAdapter().getCount());
    }
}
