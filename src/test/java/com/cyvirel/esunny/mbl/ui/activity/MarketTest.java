/*
 * Runs one scenario against two product-list screens that share layout ids, logged in as zhangsan:
 * 和乐超市 on catalog 91 and 采购中心 on catalog 92. The expected pid order comes from the test server's
 * seed, either as stored or sorted by a counter field. That order is compared with the rows the
 * list adapter shows, first a 40-row page and then every row after a pull-up. The scenario then
 * filters by a typed code and opens one product's detail, checking its name, picture count and
 * price.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.center.CenterProductDetailActivity;
import com.cyvirel.esunny.mbl.ui.activity.center.PurchaseCenterActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** 和乐超市 (catalog 91) and 采购中心 (catalog 92): 56 products each, sorted and paged by the server. */
public class MarketTest extends AppTestBase {

    private static PullToRefreshListView pullList(Activity activity) {
        return (PullToRefreshListView) activity.findViewById(R.id.lv_product_search);
    }

    private static ListView list(Activity activity) {
        return pullList(activity).getRefreshableView();
    }

    private static List<String> shownPids(Activity activity) {
        ListView list = list(activity);
        List<String> pids = new ArrayList<>();
        // Reads only the rows between the header and footer views, so the pull-to-refresh list's
        // own extra views are skipped.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
            pids.add(((ProductEntity) list.getAdapter().getItem(i)).prodid);
        return pids;
    }

    /** The catalog's pids in seed order, or sorted descending by a seeded counter. */
    private static List<String> catalog(int deptId, String counter) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement e : server.products(deptId)) products.add(e.getAsJsonObject());
        // reversed() gives descending order on the counter; List.sort is stable, so products with
        // equal counts keep their seed order.
        if (counter != null) products.sort(Comparator.comparingInt((JsonObject o) -> o.get(counter).getAsInt()).reversed());
        List<String> pids = new ArrayList<>();
        for (JsonObject o : products) pids.add(o.get("prodid").getAsString());
        return pids;
    }

    /**
     * Seed order, page 2, then a sort tab (descending first, as the tabs start ascending) from page 1, and its
     * page 2; a typed code filters the loaded rows; a row opens its detail.
     */
    private static void sortsAndPagesFollowTheServer(Class<? extends Activity> type, String title, int deptId,
                                                     int tab, String counter) {
        login("zhangsan", "123456");
        Activity activity = Robolectric.buildActivity(type).setup().get();
        assertEquals(title, text(activity, R.id.tv_main_title));
        List<String> seed = catalog(deptId, null);
        // The first page holds 40 products; the pull-up below loads the rest, after which the
        // whole seed list must show.
        waitUntil(() -> shownPids(activity).equals(seed.subList(0, 40)));
        JsonObject first = server.product(seed.get(0));
        ListView list = list(activity);
        // The row price reads ￥, the current price, a slash and the current unit.
        assertEquals("￥" + first.get("currentPrice").getAsString() + "/" + first.get("currentUnit").getAsString(),
                text(row(list, 0), R.id.tv_favorite_price));
        pullUp(pullList(activity));
        waitUntil(() -> shownPids(activity).equals(seed));

        List<String> sorted = catalog(deptId, counter);
        // One click on the tab sorts descending and restarts the list from page 1.
        click(activity, tab);
        waitUntil(() -> shownPids(activity).equals(sorted.subList(0, 40)));
        pullUp(pullList(activity));
        waitUntil(() -> shownPids(activity).equals(sorted));

        // Typing the fourth sorted pid filters the rows already loaded down to that one product.
        type(activity, R.id.et_search_list, sorted.get(3));
        assertEquals(List.of(sorted.get(3)), shownPids(activity));
        // The first data row sits after the header views, so the header count is its position.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Activity detail = Robolectric.buildActivity(CenterProductDetailActivity.class,
                started(activity, CenterProductDetailActivity.class)).create().get();
        click(detail, R.id.tv_product_ppjs); // before the detail has arrived: nothing to load
        JsonObject product = server.product(sorted.get(3));
        waitUntil(() -> product.get("prodname").getAsString().equals(text(detail, R.id.tv_productd_name)));
        // The picture counter starts at the first of three pictures.
        assertEquals("1/3", text(detail, R.id.tv_view_pic));
        assertEquals("￥" + product.get("price").getAsString(), text(detail, R.id.tv_product_price));
    }

    @Test
    public void heleMarketSortFollowsTheServer() {
        sortsAndPagesFollowTheServer(HeleMarketActivity.class, "和乐超市", 91, R.id.tv_product_zxl, "_sale");
    }

    @Test
    public void purchaseCenterSortFollowsTheServer() {
        sortsAndPagesFollowTheServer(PurchaseCenterActivity.class, "采购中心", 92, R.id.tv_product_zhouxl, "_week");
    }
}
