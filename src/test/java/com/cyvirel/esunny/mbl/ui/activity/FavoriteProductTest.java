/*
 * Checks zhangsan's claimed-products screen. Dept 11 holds 44 products, and the screen loads the
 * first 40, in the same order as the server's bpList filtered to that dept. The tests cover each
 * row's unit and price, the total and count of checked rows, pulling up for the last 4, and
 * deleting checked rows. They also cover adding a row's quantity to the cart, turning checked rows
 * into a pending order, and refusing both delete and bill when nothing is checked. Every test
 * starts from open(), with the first page loaded.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** "我的商品": zhangsan's dept 11 holds 44 claimed products (two pages). */
public class FavoriteProductTest extends AppTestBase {

    /**
     * Waits for the first page of 40 data rows; the remaining 4 of the 44 come only after a
     * pull-up.
     */
    private FavoriteProductActivity open() {
        login("zhangsan", "123456");
        FavoriteProductActivity activity = Robolectric.buildActivity(FavoriteProductActivity.class).setup().get();
        waitUntil(() -> shownPids(activity).size() == 40);
        return activity;
    }

    private static PullToRefreshListView pullList(FavoriteProductActivity activity) {
        return (PullToRefreshListView) activity.findViewById(R.id.lv_favorite_product);
    }

    /**
     * Package-private so other tests in this package can reach the inner list.
     */
    static ListView list(FavoriteProductActivity activity) {
        return pullList(activity).getRefreshableView();
    }

    /**
     * The adapter of the pull-to-refresh list counts header and footer views as items. Only the
     * positions between them are ProductEntity rows.
     */
    static List<String> shownPids(FavoriteProductActivity activity) {
        ListView list = list(activity);
        List<String> pids = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
            pids.add(((ProductEntity) list.getAdapter().getItem(i)).prodid);
        return pids;
    }

    /**
     * Keeps the server's order and only dept 11, the set the screen shows.
     */
    private static List<String> serverPids() {
        List<String> pids = new ArrayList<>();
        for (JsonElement e : server.bpList("zhangsan"))
            if (e.getAsJsonObject().get("deptId").getAsInt() == 11) pids.add(e.getAsJsonObject().get("pid").getAsString());
        return pids;
    }

    private static List<String> orderIds() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : server.orders("zhangsan")) ids.add(e.getAsJsonObject().get("orderid").getAsString());
        return ids;
    }

    @Test
    public void claimedProductsPageAndCheckedOnesAreTotalled() {
        FavoriteProductActivity activity = open();
        assertEquals("我的商品", text(activity, R.id.tv_main_title));
        List<String> pids = serverPids();
        assertEquals(pids.subList(0, 40), shownPids(activity));
        View first = row(list(activity), 0);
        // A row starts at quantity 1 and shows the unit and price of its product's first unit
        // entry, with "￥" in front of the price.
        JsonObject unit = unit(pids.get(0), 0);
        assertEquals("1", text(first, R.id.tv_product_cnt));
        assertEquals(unit.get("unit").getAsString(), text(first, R.id.tv_product_unit));
        assertEquals("￥" + unit.get("price").getAsString(), text(first, R.id.tv_favorite_price));

        first.findViewById(R.id.cb_favorite_select).performClick();
        row(list(activity), 1).findViewById(R.id.cb_favorite_select).performClick();
        // Row 5 (雀巢咖啡) has a unit without a price ("/条"): picked and checked, it stays out of the total.
        row(list(activity), 5).findViewById(R.id.tv_product_unit).performClick();
        pick(2);
        assertEquals("", unit(pids.get(5), 2).get("price").getAsString());
        // Three rows are checked, but only rows 0 and 1 have prices to add.
        row(list(activity), 5).findViewById(R.id.cb_favorite_select).performClick();
        BigDecimal sum = unit(pids.get(0), 0).get("price").getAsBigDecimal().add(unit(pids.get(1), 0).get("price").getAsBigDecimal());
        // setScale(4) pads the sum to four decimals: for example 3.5 plus 2 reads "￥5.5000". It
        // throws ArithmeticException if a price has more than four decimals.
        assertEquals("￥" + sum.setScale(4), text(activity, R.id.tv_favorite_total_value));
        // The bill count includes the checked row that has no price, giving 3.
        assertEquals("结算(3)", text(activity, R.id.btn_favorite_bill));

        // The first pull-up appends the last 4 products in server order. A second pull-up finds
        // nothing more, shows a toast and leaves the 44 rows unchanged.
        pullUp(pullList(activity));
        waitUntil(() -> shownPids(activity).size() == 44);
        assertEquals(pids, shownPids(activity));
        pullUp(pullList(activity));
        awaitToast("没有更多数据");
        assertEquals(44, shownPids(activity).size());
    }

    @Test
    public void deleteCheckedRemovesThemOnTheServer() {
        FavoriteProductActivity activity = open();
        List<String> pids = serverPids();
        // Select-all checks only the 40 loaded rows, so the delete leaves products 40 to 43 on the
        // server.
        activity.selectAllBox.performClick();
        assertEquals("结算(40)", text(activity, R.id.btn_favorite_bill));
        click(activity, R.id.btn_favorite_del_all);
        assertEquals("确认删除?", dialogText());
        // The delete runs only after the confirm dialog is accepted.
        confirm();

        waitUntil(() -> shownPids(activity).size() == 4);
        assertEquals("删除成功", toast());
        assertEquals(pids.subList(40, 44), serverPids());
        assertEquals(pids.subList(40, 44), shownPids(activity));
        // The reloaded rows are unchecked, so is the select-all box.
        assertFalse(activity.selectAllBox.isChecked());
        assertEquals("结算(0)", text(activity, R.id.btn_favorite_bill));
    }

    @Test
    public void rowQuantityGoesToTheCart() {
        FavoriteProductActivity activity = open();
        String pid = serverPids().get(0);
        // The cart size is taken first so the new line can be found at the end.
        int before = server.cart("zhangsan").size();
        row(list(activity), 0).findViewById(R.id.tv_product_cnt).performClick();
        // The quantity typed into the dialog replaces the row's count, and add-to-cart sends that
        // count with the row's current unit.
        typeInDialog("3");
        View first = row(list(activity), 0);
        assertEquals("3", text(first, R.id.tv_product_cnt));

        first.findViewById(R.id.btn_fav_addcart).performClick();
        awaitToast("添加成功");
        JsonArray cart = server.cart("zhangsan");
        assertEquals(before + 1, cart.size());
        JsonObject line = cart.get(cart.size() - 1).getAsJsonObject();
        assertEquals(pid, line.get("prodid").getAsString());
        assertEquals(3, line.get("quantity").getAsInt());
        assertEquals(unit(pid, 0).get("unit").getAsString(), line.get("unit").getAsString());
    }

    @Test
    public void checkedProductsOpenTheCommitScreenAsAPendingOrder() {
        FavoriteProductActivity activity = open();
        List<String> pids = serverPids();
        List<String> before = orderIds();
        row(list(activity), 0).findViewById(R.id.cb_favorite_select).performClick();
        row(list(activity), 2).findViewById(R.id.cb_favorite_select).performClick();
        click(activity, R.id.btn_favorite_bill);

        Intent next = started(activity, OrderCommitActivity.class);
        // Extra value 6 is the value the favorites screen passes to the commit screen.
        assertEquals(6, next.getIntExtra("extra_2_commit_detail", 0));
        OrderCommitActivity commit = Robolectric.buildActivity(OrderCommitActivity.class, next).setup().get();
        ListView shown = (ListView) commit.findViewById(R.id.lv_product_list);
        waitUntil(() -> shown.getAdapter().getCount() == 2);
        // The preview stored a pending order of just those two lines.
        List<String> after = orderIds();
        // Removing the earlier order ids leaves the one the preview created. Its status is "WCM",
        // and its lines are the checked rows in list order.
        after.removeAll(before);
        JsonObject order = server.order(after.get(0));
        assertEquals("WCM", order.get("status").getAsString());
        List<String> lines = new ArrayList<>();
        for (JsonElement l : order.getAsJsonArray("lines")) lines.add(l.getAsJsonObject().get("pid").getAsString());
        assertEquals(List.of(pids.get(0), pids.get(2)), lines);
    }

    @Test
    public void nothingCheckedIsNeitherDeletedNorOrdered() {
        FavoriteProductActivity activity = open();
        // With nothing checked, billing is refused with a toast and starts no activity.
        click(activity, R.id.btn_favorite_bill);
        assertEquals("请选择商品进行提交", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.btn_favorite_del_all);
        // Delete still asks for confirmation first and only then refuses, so the server keeps all
        // 44 products.
        confirm();
        assertEquals("请选择商品进行删除", toast());
        assertEquals(44, serverPids().size());
    }
}
