/*
 * Follows zhangsan from the nearby-shop list, which shows the three other seeded depts, into one
 * shop's product list and then a product's detail. Each add is checked against the test server's
 * cart and my-products records. openShop does the log-in and both screen hops, and returns once
 * more than 40 products are listed. lastCartLine reads the newest cart line so each add can be
 * matched by product, unit and quantity. The detail test ends on FavoriteProductActivity and
 * reuses FavoriteProductTest's helpers to page to the 45th row.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.activity.nearby.NearbyProductActivity;
import com.cyvirel.esunny.mbl.ui.activity.nearby.NearbyProductDetailActivity;
import com.cyvirel.esunny.mbl.ui.activity.nearby.NearbyShopActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

/** 临近店铺 of zhangsan's dept 11 (the other seeded depts 12, 13, 14), a shop's products and a product's detail. */
public class NearbyTest extends AppTestBase {

    /** Opens nearby shop i (0: dept 12, 1: dept 13, 2: dept 14) from the shop list. */
    private static NearbyProductActivity openShop(int i) {
        login("zhangsan", "123456");
        NearbyShopActivity shops = Robolectric.buildActivity(NearbyShopActivity.class).setup().get();
        assertEquals("临近店铺", text(shops, R.id.tv_main_title));
        ListView shopList = (ListView) shops.findViewById(R.id.lv_nearby_shop);
        // The shop list loads in the background; three rows means all the other depts have
        // arrived, with 上海平台 first.
        waitUntil(() -> shopList.getAdapter().getCount() == 3);
        assertEquals("上海平台", text(row(shopList, 0), R.id.tv_nearby_shopname));
        shadowOf(shopList).performItemClick(i);
        // The shop click only records an intent, so the test builds the next activity from it by
        // hand.
        Intent next = shadowOf(shops).getNextStartedActivity();
        NearbyProductActivity activity = Robolectric.buildActivity(NearbyProductActivity.class, next).setup().get();
        // The product screen's title is the shop name shown on the clicked row.
        assertEquals(text(row(shopList, i), R.id.tv_nearby_shopname), text(activity, R.id.tv_main_title));
        waitUntil(() -> list(activity).getAdapter().getCount() > 40);
        return activity;
    }

    private static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.lv_product_search)).getRefreshableView();
    }

    private static JsonObject lastCartLine() {
        JsonArray cart = server.cart("zhangsan");
        // Reads the last cart line; on an empty cart get(-1) throws.
        return cart.get(cart.size() - 1).getAsJsonObject();
    }

    @Test
    public void shopListsItsProductsAndOneGoesToTheCart() {
        NearbyProductActivity activity = openShop(0);
        String pid = server.products(12).get(0).getAsJsonObject().get("prodid").getAsString();
        ListView list = list(activity);
        // The first product row, after the header views, is the first product seeded for dept 12.
        assertEquals(pid, ((ProductEntity) list.getAdapter().getItem(list.getHeaderViewsCount())).prodid);
        // The loader chose each row's first unit, count 1.
        View first = row(list, 0);
        JsonObject unit = unit(pid, 0);
        assertEquals("￥" + unit.get("price").getAsString() + "/" + unit.get("unit").getAsString(),
                text(first, R.id.tv_favorite_price));
        assertEquals("1", text(first, R.id.tv_product_cnt));
        assertTrue(first.findViewById(R.id.btn_product_addcart).isEnabled());

        // Tapping the count opens an input dialog; the row is read again after the dialog before
        // its count is checked.
        first.findViewById(R.id.tv_product_cnt).performClick();
        typeInDialog("2");
        first = row(list, 0);
        assertEquals("2", text(first, R.id.tv_product_cnt));
        first.findViewById(R.id.btn_product_addcart).performClick();
        awaitToast("添加成功");
        JsonObject line = lastCartLine();
        assertEquals(pid, line.get("prodid").getAsString());
        assertEquals(unit.get("unit").getAsString(), line.get("unit").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());
        // The line is owned by dept 11, the session's platform, not by the shop's dept 12.
        assertEquals(11, line.get("ownerDept").getAsInt());
    }

    @Test
    public void detailAddsTheChosenUnitAndCountToTheCartAndClaims() {
        NearbyProductActivity shop = openShop(2); // 深圳平台: not one of zhangsan's platforms
        ListView list = list(shop);
        // Header count plus one is the second product, which must be dept 14's second seeded
        // product.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(shop).getNextStartedActivity();
        String pid = next.getStringExtra("product_id");
        assertEquals(server.products(14).get(1).getAsJsonObject().get("prodid").getAsString(), pid);
        NearbyProductDetailActivity activity = Robolectric.buildActivity(NearbyProductDetailActivity.class, next).create().get();
        click(activity, R.id.tv_product_cpjs); // before the detail has arrived: nothing to load
        click(activity, R.id.btn_add_to_mine);
        waitUntil(() -> server.product(pid).get("prodname").getAsString().equals(text(activity, R.id.tv_productd_name)));
        assertEquals(unit(pid, 0).get("unit").getAsString(), text(activity, R.id.tv_product_unit));

        click(activity, R.id.tv_product_unit);
        pick(1);
        JsonObject unit = unit(pid, 1);
        assertEquals(unit.get("unit").getAsString(), text(activity, R.id.tv_product_unit));
        click(activity, R.id.iv_btn_add);
        assertEquals("2", text(activity, R.id.et_product_cnt));
        // The total is the unit price times 2 at scale 4: a price of 3.5 gives ￥7.0000.
        assertEquals("￥" + new BigDecimal(unit.get("price").getAsString()).multiply(BigDecimal.valueOf(2)).setScale(4),
                text(activity, R.id.tv_product_total));
        click(activity, R.id.btn_add_to_cart);
        awaitToast("添加成功");
        JsonObject line = lastCartLine();
        assertEquals(pid, line.get("prodid").getAsString());
        assertEquals(unit.get("unit").getAsString(), line.get("unit").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());

        click(activity, R.id.btn_add_to_mine);
        // The claim shows up as a "pid" entry for this product in the server's my-products list.
        waitUntil(() -> server.bpList("zhangsan").toString().contains("\"pid\":\"" + pid + "\""));

        // Filed under the session's platform: the last row of 我的商品 opens its detail.
        FavoriteProductActivity mine = Robolectric.buildActivity(FavoriteProductActivity.class).setup().get();
        // The first page holds 40 rows; the pull-up brings the total to 45, with index 44 being
        // the newly claimed product.
        waitUntil(() -> FavoriteProductTest.shownPids(mine).size() == 40);
        pullUp((PullToRefreshListView) mine.findViewById(R.id.lv_favorite_product));
        waitUntil(() -> FavoriteProductTest.shownPids(mine).size() == 45);
        assertEquals(pid, FavoriteProductTest.shownPids(mine).get(44));
        // Clicking the row's body view opens the product detail.
        row(FavoriteProductTest.list(mine), 44).findViewById(R.id.rl_favorite_body).performClick();
        ProductDetailActivity detail = next(mine, ProductDetailActivity.class);
        waitUntil(() -> server.product(pid).get("prodname").getAsString().equals(text(detail, R.id.tv_productd_name)));
    }
}
