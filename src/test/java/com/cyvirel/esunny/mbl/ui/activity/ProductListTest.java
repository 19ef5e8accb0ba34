/*
 * Tests of the product list as user lisi: the product tab fragment inside the main screen, the
 * ProductListActivity search screen, the scan path, the image cache and the edit panel of a row.
 * With the seeded data the first load shows 40 rows and one pull-up brings the list to 56, which
 * the waits rely on. rows unwraps the header adapter to reach the app's adapter, and rowView turns
 * an adapter index into the visible child view. Results of the cart and claim buttons are read
 * back from the test server.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.core.cache.ImageCache;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.adapter.ProductListItemAdapter;
import com.cyvirel.esunny.mbl.ui.shop.ProductListFragment;
import com.cyvirel.esunny.mbl.util.StorageUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zbar.lib.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The product tab (sort, search, paging, scan), the product list screen and the product rows. */
public class ProductListTest extends AppTestBase {

    private ProductListFragment openProductTab() {
        // The tab's content is the fragment hosted in fragment_container of the activity that
        // openTab returns.
        return (ProductListFragment) openTab("lisi", R.id.btn_main_rank).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    private static ProductListItemAdapter rows(PullToRefreshListView list) {
        // The ListView wraps the app's adapter in a HeaderViewListAdapter because of its header
        // row; unwrapping gives items indexed without that header.
        return (ProductListItemAdapter) ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
    }

    private static ProductEntity item(PullToRefreshListView list, int i) {
        return (ProductEntity) rows(list).getItem(i);
    }

    /** The row view of adapter item i (the list has one header row). */
    private static View rowView(PullToRefreshListView list, int i) {
        // idle() lets pending layout run, so the visible children match the adapter.
        idle();
        ListView lv = list.getRefreshableView();
        // Only visible rows exist as children, so the child index is header count plus i minus the
        // first visible position; with one header and the top in view, item 0 is child 1.
        return lv.getChildAt(lv.getHeaderViewsCount() + i - lv.getFirstVisiblePosition());
    }

    private static void waitRows(PullToRefreshListView list, int count) {
        // Loads arrive asynchronously, so the test polls until the adapter reaches the expected
        // count.
        waitUntil(() -> rows(list).getCount() == count);
    }

    private static void search(EditText box, String text) {
        box.setText(text);
        // Sending IME_ACTION_SEARCH runs the box's editor-action handling, as pressing the search
        // key on the keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void sortTabReordersAndPagingRestartsAtPageOne() {
        ProductListFragment tab = openProductTab();
        View root = tab.getView();
        PullToRefreshListView list = root.findViewById(R.id.lv_product_search);
        assertEquals("商品列表", text(root, R.id.tv_main_title));
        // Only pulling from the end is allowed, which loads more rows; there is no pull-down
        // refresh.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, list.getMode());
        waitRows(list, 40);
        // A load-more that fails leaves its page to the next one.
        whileServerDown("lisi", () -> {
            pullUp(list);
            assertEquals("网络异常，请稍后重试", dialogText());
        });
        // The failed pull left no gap: the next pull still brings the list from 40 to 56.
        pullUp(list);
        waitRows(list, 56);

        // 综销量: the shared direction flips to descending.
        root.findViewById(R.id.tv_product_zxl).performClick();
        assertFalse(root.findViewById(R.id.tv_product_zxl).isSelected());
        // A sort change reloads from page 1, so the list drops back to 40 rows.
        waitRows(list, 40);
        // The next page after a sort change is page 2 of the new order.
        pullUp(list);
        waitRows(list, 56);
        // Maps each department 11 product id to its server sales figure, to check the order of the
        // rows.
        Map<String, Integer> sales = new HashMap<>();
        for (JsonElement e : server.products(11)) {
            JsonObject p = e.getAsJsonObject();
            sales.put(p.get("prodid").getAsString(), p.get("_sale").getAsInt());
        }
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 56; i++) {
            seen.add(item(list, i).prodid);
            // Each row's sales must be at least the next row's, and the set of ids must reach 56,
            // so no product repeats across the two pages.
            if (i > 0) assertTrue(sales.get(item(list, i - 1).prodid) >= sales.get(item(list, i).prodid));
        }
        assertEquals(56, seen.size());
    }

    @Test
    public void keywordSearchStartsAtPageOneAndOpensTheDetail() {
        ProductListFragment tab = openProductTab();
        PullToRefreshListView list = tab.getView().findViewById(R.id.lv_product_search);
        EditText box = tab.getView().findViewById(R.id.et_search_list);
        waitRows(list, 40);
        pullUp(list);
        waitRows(list, 56);

        // A new search starts again at page 1, and the next pull-up asks for page 2.
        search(box, "P110");
        waitRows(list, 40);
        pullUp(list);
        waitRows(list, 56);
        search(box, "可口可乐");
        // Only 4 products match, fewer than a page.
        waitRows(list, 4);
        for (int i = 0; i < 4; i++) assertTrue(item(list, i).prodname.contains("可口可乐"));

        // Position 1 is the first product, because position 0 is the header row.
        list.getRefreshableView().performItemClick(null, 1, 1);
        Intent detail = started(tab.getActivity(), ProductDetailActivity.class);
        assertEquals(item(list, 0).prodid, detail.getStringExtra("product_id"));
    }

    @Test
    public void searchScreenPagesThroughMatchesAndWantsAKeyword() {
        login("lisi", "123456");
        // With these extras the screen shows its search box and does not load until a keyword is
        // entered.
        ProductListActivity screen = Robolectric.buildActivity(ProductListActivity.class, new Intent()
                .putExtra("extra_2_product_list", 5).putExtra("product_list_title", "搜索")).setup().get();
        EditText box = screen.findViewById(R.id.et_search_list);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, screen.listView.getMode());
        // An empty keyword is refused with a dialog, and no load starts.
        search(box, "");
        assertEquals("请输入查询关键字", dialogText());

        search(box, "P110");
        waitRows(screen.listView, 40);
        pullUp(screen.listView);
        waitRows(screen.listView, 56);
        pullUp(screen.listView);
        // The third pull finds no further matches, so the toast says there is nothing more.
        awaitToast("没有更多数据");
    }

    @Test
    public void scanStandInListsTheProductWithThatCode() {
        ProductListFragment tab = openProductTab();
        // The title bar's right button opens CaptureActivity.
        tab.getView().findViewById(R.id.rl_title_bar_right).performClick();
        CaptureActivity capture = next(tab.getActivity(), CaptureActivity.class);
        // The capture screen's first content view is a form whose child 0 is a text field and
        // child 1 a button, as the next lines use them.
        ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("6900110003");
        form.getChildAt(1).performClick();
        // Submitting the code finishes the capture screen, which has started ProductListActivity
        // for that code.
        assertTrue(capture.isFinishing());
        ProductListActivity screen = Robolectric.buildActivity(ProductListActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();
        waitRows(screen.listView, 1);
        assertEquals("110003", item(screen.listView, 0).prodid);
        // The row shows the scanned international code.
        assertEquals("国际码：6900110003", text(rowView(screen.listView, 0), R.id.tv_favorite_npartno));
        // The row shows the server's image (a 16x16 PNG; the placeholder is 96x96) once Volley
        // delivers it, 100 ms after the answer.
        ImageView image = rowView(screen.listView, 0).findViewById(R.id.iv_favorite);
        // Each poll advances the main looper by 100 ms until the bitmap that arrives is 16 pixels
        // wide.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 16;
        });
    }

    /** A file where the disk cache's folder goes keeps it shut; images are then kept in memory alone. */
    @Test
    public void imagesStayInMemoryWithoutADiskCache() throws Exception {
        // createNewFile succeeds only when nothing named ea_cache exists, so the test knows its
        // file is the one in the way.
        File tmp = new File(StorageUtils.getStorageDir() + "tmp");
        tmp.mkdirs();
        assertTrue(new File(tmp, "ea_cache").createNewFile());
        ImageCache cache = new ImageCache();
        // A 1000 × 1000 ARGB_8888 bitmap takes 4 bytes per pixel, 4,000,000 bytes in all.
        Bitmap photo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        cache.putBitmap(server.baseUrl() + "img/photo.png", photo);
        // The very same instance comes back, so the image was kept in memory.
        assertSame(photo, cache.getBitmap(server.baseUrl() + "img/photo.png"));
        // A URL that was never stored returns null.
        assertNull(cache.getBitmap(server.baseUrl() + "img/other.png"));
    }

    @Test
    public void rowUnitQuantityAddToCartAndClaim() {
        ProductListFragment tab = openProductTab();
        PullToRefreshListView list = tab.getView().findViewById(R.id.lv_product_search);
        waitRows(list, 40);
        assertEquals("110001", item(list, 0).prodid);
        // The edit icon reveals the row's edit panel with unit, count and buttons.
        rowView(list, 0).findViewById(R.id.iv_product_edit).performClick();
        assertEquals(View.VISIBLE, rowView(list, 0).findViewById(R.id.ll_product_edit).getVisibility());

        rowView(list, 0).findViewById(R.id.tv_product_unit).performClick();
        pick(1);
        // Picking 盒 changes the row's price to 5.50 per 盒.
        assertEquals("￥5.50/盒", text(rowView(list, 0), R.id.tv_favorite_price));
        rowView(list, 0).findViewById(R.id.tv_product_cnt).performClick();
        // An empty count is refused with a toast, and the count stays as it was.
        typeInDialog("");
        awaitToast("数量不能为空");
        rowView(list, 0).findViewById(R.id.tv_product_cnt).performClick();
        typeInDialog("3");
        assertEquals("3", text(rowView(list, 0), R.id.tv_product_cnt));
        // 3 × 5.50 = 16.5, shown with four decimals.
        assertEquals("￥16.5000", text(rowView(list, 0), R.id.tv_favorite_total));

        rowView(list, 0).findViewById(R.id.btn_product_addcart).performClick();
        awaitToast("添加成功");
        JsonObject line = null;
        for (JsonElement e : server.cart("lisi")) {
            if ("110001".equals(e.getAsJsonObject().get("prodid").getAsString())) line = e.getAsJsonObject();
        }
        assertEquals("盒", line.get("unit").getAsString());
        assertEquals(3, line.get("quantity").getAsInt());

        // lisi has no claims before the button is pressed, so the single entry afterwards comes
        // from this row.
        assertEquals(0, server.bpList("lisi").size());
        rowView(list, 0).findViewById(R.id.btn_product_mine).performClick();
        awaitToast("添加成功");
        assertEquals("110001", server.bpList("lisi").get(0).getAsJsonObject().get("pid").getAsString());
        assertEquals(11, server.bpList("lisi").get(0).getAsJsonObject().get("deptId").getAsInt());
    }
}
