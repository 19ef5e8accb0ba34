/*
 * Tests of ProductDetailActivity as user lisi against product 110004 from the test server. They
 * cover the shown data and pictures, the unit picker, the count box, the content tabs, adding to
 * the cart and claiming. The total shown is the unit price times the count with four decimals, and
 * it follows each change of unit or count. Results of the cart and claim buttons are read back
 * from the server with cartLine and bpList, and refusals are read from dialogs.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.ui.custom.viewer.HackyViewPager;
import com.cyvirel.esunny.mbl.ui.custom.viewer.PhotoView;
import com.cyvirel.esunny.mbl.ui.model.UnitOption;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The product detail: server data, unit and count with the total, tabs, add to cart and claim. */
public class ProductDetailTest extends AppTestBase {

    private ProductDetailActivity open(String pid) {
        login("lisi", "123456");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("product_id", pid)).setup().get();
        // The name is filled only after the server's answer, so empty text means the detail has
        // not loaded yet.
        waitUntil(() -> text(detail, R.id.tv_productd_name).length() > 0);
        return detail;
    }

    private static JsonObject cartLine(String pid) {
        // Returns lisi's first cart line for that product, or null when the cart has none.
        for (JsonElement e : server.cart("lisi")) {
            if (pid.equals(e.getAsJsonObject().get("prodid").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void detailShowsServerUnitsAndTheTotalFollowsUnitAndCount() {
        ProductDetailActivity detail = open("110004");
        JsonObject product = server.product("110004");
        assertEquals(product.get("prodname").getAsString(), text(detail, R.id.tv_productd_name));
        // The picture indicator reads current over total, counting from 1, for the 3 pictures.
        assertEquals("1/3", text(detail, R.id.tv_view_pic));
        HackyViewPager pager = detail.findViewById(R.id.hvp_pager);
        // Volley's image loader hands its answers over after a 100 ms delay on the main looper.
        waitUntil(() -> {
            // Each poll advances the main looper by 100 ms so the image loader's delayed delivery
            // runs before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pager.getChildCount() > 0
                    && ((PhotoView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable;
        });
        // Index 2 is the third picture, so the indicator shows 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", text(detail, R.id.tv_view_pic));
        assertEquals("已选择：品牌：Nestle", text(detail, R.id.tv_product_d));
        assertEquals("是", text(detail, R.id.tv_isreturn));
        assertEquals("￥210.00", text(detail, R.id.tv_product_price));
        assertEquals("箱", text(detail, R.id.tv_product_unit));
        // Unit price is shown with two decimals and the total with four; with count 1, 210.00 × 1
        // = 210.0000.
        assertEquals("￥210.0000", text(detail, R.id.tv_product_total));

        click(detail, R.id.iv_btn_add);
        // The plus button raises the count to 2, so 2 × 210.00 = 420.0000.
        assertEquals("￥420.0000", text(detail, R.id.tv_product_total));
        click(detail, R.id.tv_product_unit);
        ListView options = shownDialogWith(R.id.lv_single_list).findViewById(R.id.lv_single_list);
        JsonArray units = product.getAsJsonArray("units");
        // There is one option per server unit, each labelled unit/price in the server's order.
        assertEquals(units.size(), options.getAdapter().getCount());
        for (int i = 0; i < units.size(); i++) {
            JsonObject u = units.get(i).getAsJsonObject();
            assertEquals(u.get("unit").getAsString() + "/" + u.get("price").getAsString(),
                    ((UnitOption) options.getAdapter().getItem(i)).label);
        }
        pick(1);
        // Picking 盒 sets the price to 18.50 and keeps count 2, so the total is 37.0000; typing 3
        // then gives 55.5000.
        assertEquals("￥18.50", text(detail, R.id.tv_product_price));
        assertEquals("盒", text(detail, R.id.tv_product_unit));
        assertEquals("￥37.0000", text(detail, R.id.tv_product_total));
        type(detail, R.id.et_product_cnt, "3");
        assertEquals("￥55.5000", text(detail, R.id.tv_product_total));
        // Only the first five digits are kept: 12345 × 18.50 = 228382.50.
        type(detail, R.id.et_product_cnt, "123456789012"); // 5 digits at most, as the count dialogs
        assertEquals("￥228382.5000", text(detail, R.id.tv_product_total));

        click(detail, R.id.tv_product_ppjs);
        // The tapped tab turns yellow and the web view loads that product's brand page from the
        // test server.
        assertEquals(detail.getResources().getColor(R.color.yellow),
                ((ColorDrawable) detail.findViewById(R.id.tv_product_ppjs).getBackground()).getColor());
        assertEquals("http://127.0.0.1:18080/page/110004/brand.html",
                shadowOf(detail.infoWebView).getLastLoadedUrl());
    }

    @Test
    public void addToCartAndClaimReachTheServerAndRefusalsShow() {
        ProductDetailActivity detail = open("110004");
        click(detail, R.id.tv_product_unit);
        // A unit without a price number is refused with the cart_add_error dialog, and nothing is
        // sent to the server.
        pick(2); // 条 has no price number
        click(detail, R.id.btn_add_to_cart);
        assertEquals(detail.getString(R.string.cart_add_error), dialogText());
        shownDialogWith(R.id.tv_content).dismiss();
        click(detail, R.id.tv_product_unit);
        pick(1);
        // A count of 0 is refused with a dialog before any request, so the cart still has no line
        // for 110004.
        type(detail, R.id.et_product_cnt, "0");
        click(detail, R.id.btn_add_to_cart);
        assertEquals("请输入正确的数量", dialogText());
        assertNull(cartLine("110004"));

        type(detail, R.id.et_product_cnt, "3");
        click(detail, R.id.btn_add_to_cart);
        awaitToast("添加成功");
        assertEquals("盒", cartLine("110004").get("unit").getAsString());
        assertEquals(3, cartLine("110004").get("quantity").getAsInt());

        click(detail, R.id.btn_add_to_mine);
        awaitToast("添加成功");
        JsonArray mine = server.bpList("lisi");
        // The claim adds a single entry for this product, tagged with department 11.
        assertEquals(1, mine.size());
        assertEquals("110004", mine.get(0).getAsJsonObject().get("pid").getAsString());
        assertEquals(11, mine.get(0).getAsJsonObject().get("deptId").getAsInt());
    }

    @Test
    public void unknownProductRefusesTheCartAndTapsBeforeTheDetailDoNothing() {
        login("lisi", "123456");
        ProductDetailActivity unknown = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("product_id", "119999")).setup().get();
        // For an unknown id the server's message is shown, and the cart button is still refused
        // because no product was loaded.
        assertEquals("商品不存在", dialogText());
        shownDialogWith(R.id.tv_content).dismiss();
        click(unknown, R.id.btn_add_to_cart);
        assertEquals(unknown.getString(R.string.cart_add_error), dialogText());

        // Only create() runs, so the detail never loads; the three taps have no assertions, and
        // the test only needs them to raise nothing.
        ProductDetailActivity early = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("product_id", "110004")).create().get();
        click(early, R.id.tv_product_cpjs);
        click(early, R.id.btn_add_to_mine);
        click(early, R.id.btn_add_to_cart);
    }
}
