/*
 * Checks the category and brand screens, reached as lisi from the product tab of the main screen.
 * The category tree leads through a level-3 list to that category's products. The brand list holds
 * 14 brands in letter order with section headers. The like icon toggles the brand in the server's
 * library, and a side-bar touch scrolls the list to a letter. Zhangsan's my-brands screen lists
 * his server library and opens a brand's products by id. The helpers wait for an adapter to reach
 * an expected count and idle before reading row views, so the rows exist when read.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.cyvirel.esunny.mbl.entity.ResBrandEntity.BrandEntity;
import com.cyvirel.esunny.mbl.entity.ResClassifyEntity.ClassifyLev1;
import com.cyvirel.esunny.mbl.entity.ResProductEntity.ProductEntity;
import com.cyvirel.esunny.mbl.ui.custom.sortlist.SideBar;
import com.cyvirel.esunny.mbl.ui.custom.viewpagerindicator.TabPageIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Categories and brands: tabs, category levels, brand list, like/unlike, side bar, my brands. */
public class ClassifyBrandTest extends AppTestBase {

    /**
     * Tab 0 is the category tab and tab 1 the brand tab. Both labels are checked before the click,
     * and idle lets the chosen page finish switching.
     */
    private ClassifyTabActivity openTabs(int tab) {
        MainActivity main = openTab("lisi", R.id.btn_main_rank);
        // 分类 on the product tab.
        main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                .findViewById(R.id.rl_title_bar_left).performClick();
        ClassifyTabActivity tabs = next(main, ClassifyTabActivity.class);
        TabPageIndicator indicator = tabs.findViewById(R.id.indicator);
        assertEquals("类目", ((TextView) indicator.getChildAt(0)).getText().toString());
        assertEquals("品牌", ((TextView) indicator.getChildAt(1)).getText().toString());
        indicator.getChildAt(tab).performClick();
        idle();
        return tabs;
    }

    /**
     * Reads the product names of the first count items, but only once the adapter holds exactly
     * that many.
     */
    private static List<String> productNames(ProductListActivity list, int count) {
        waitUntil(() -> list.adapter.getCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) names.add(((ProductEntity) list.adapter.getItem(i)).prodname);
        return names;
    }

    /**
     * The server's brand data yields 14 brands, so the wait ends only when the whole list has
     * loaded.
     */
    private static ListView brandList(ClassifyTabActivity tabs) {
        ListView brands = tabs.findViewById(R.id.lv_brand);
        waitUntil(() -> brands.getAdapter().getCount() == 14);
        return brands;
    }

    /**
     * getChildAt indexes only on-screen rows, so the adapter position is shifted by the first
     * visible position. For example, with first visible 2, position 3 is child 1. The result is
     * null for a row that is off screen. Idling first lets pending layout create the rows.
     */
    private static View brandRow(ListView brands, int position) {
        idle();
        return brands.getChildAt(position - brands.getFirstVisiblePosition());
    }

    @Test
    public void categoryTreeLeadsToTheProductsOfALevel3Category() {
        ClassifyTabActivity tabs = openTabs(0);
        ExpandableListView tree = tabs.findViewById(R.id.lv_classify);
        // There are three top-level categories; the first is the food-and-drink group.
        waitUntil(() -> tree.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("食品饮料", ((ClassifyLev1) tree.getExpandableListAdapter().getGroup(0)).name);
        tree.expandGroup(0);
        // Once group 0 is expanded, flat position 0 is the group header and position 1 is its
        // first child.
        tree.performItemClick(null, 1, 0); // first level-2 child "休闲食品"

        ClassifyLev3Activity lev3 = next(tabs, ClassifyLev3Activity.class);
        assertEquals("休闲食品", text(lev3, R.id.tv_main_title));
        ListView names = lev3.findViewById(R.id.lv_classlev3);
        waitUntil(() -> names.getAdapter().getCount() == 3);
        idle();
        assertEquals("饼干糕点", text(names.getChildAt(0), R.id.tv_classify_name));
        names.performItemClick(null, 0, 0);

        ProductListActivity products = next(lev3, ProductListActivity.class);
        assertEquals("饼干糕点", text(products, R.id.tv_main_title));
        assertEquals(Arrays.asList("奥利奥夹心饼干 经典装", "奥利奥夹心饼干 家庭装", "奥利奥夹心饼干 量贩装",
                "奥利奥夹心饼干 尝鲜装"), productNames(products, 4));
    }

    @Test
    public void brandListIsSortedByLetterAndLeadsToTheBrandProducts() {
        ClassifyTabActivity tabs = openTabs(1);
        ListView brands = brandList(tabs);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 14; i++) names.add(((BrandEntity) brands.getAdapter().getItem(i)).name);
        assertEquals(Arrays.asList("Dove", "德芙", "福临门", "海天", "金龙鱼", "康师傅", "可口可乐", "李锦记", "蓝月亮",
                "Lipton", "Nestle", "Oreo", "Pantene", "舒肤佳"), names);
        // A section letter shows only on the first row of its group. Row 0 (Dove) shows "D", and
        // row 1 (德芙), in the same D group, hides it. As the asserted order shows, Chinese and
        // Latin names interleave by their section letter.
        TextView header = brandRow(brands, 0).findViewById(R.id.catalog);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("D", header.getText().toString());
        assertEquals(View.GONE, brandRow(brands, 1).findViewById(R.id.catalog).getVisibility());

        // Position 3 is 海天. The opened list is titled with that brand, and each of its four
        // products' names begins with the same prefix.
        brands.performItemClick(null, 3, 3); // 海天
        ProductListActivity products = next(tabs, ProductListActivity.class);
        assertEquals("海天", text(products, R.id.tv_main_title));
        for (String name : productNames(products, 4)) assertEquals(0, name.indexOf("海天金标生抽"));
    }

    @Test
    public void likeAndUnlikeChangeTheServerBrandLibrary() {
        ClassifyTabActivity tabs = openTabs(1);
        ListView brands = brandList(tabs);
        // The first click adds brand 206 to lisi's library. The row is looked up afresh on every
        // poll, because a redraw can rebind or replace the child view.
        brandRow(brands, 3).findViewById(R.id.iv_brand_icon).performClick(); // 海天, not liked yet
        waitUntil(() -> server.brandLibrary("lisi").size() == 1);
        assertEquals("206", server.brandLibrary("lisi").get(0).getAsJsonObject().get("brandid").getAsString());
        waitUntil(() -> shadowOf(brandRow(brands, 3).findViewById(R.id.iv_brand_icon).getBackground())
                .getCreatedFromResId() == R.drawable.icon_brand_like_p);

        // A second click on the same icon removes the brand again, and the background returns to
        // the unliked drawable.
        brandRow(brands, 3).findViewById(R.id.iv_brand_icon).performClick();
        waitUntil(() -> server.brandLibrary("lisi").size() == 0);
        waitUntil(() -> shadowOf(brandRow(brands, 3).findViewById(R.id.iv_brand_icon).getBackground())
                .getCreatedFromResId() == R.drawable.icon_brand_like_n);
    }

    @Test
    public void sideBarLetterJumpsToThatLetter() {
        ClassifyTabActivity tabs = openTabs(1);
        ListView brands = brandList(tabs);
        SideBar bar = tabs.findViewById(R.id.sidrbar);
        TextView letter = tabs.findViewById(R.id.dialog);
        // Dividing the bar into 27 equal bands, 7.5/27 puts y in the middle of the eighth band,
        // the one the code marks as "H".
        float y = bar.getHeight() * (7.5f / 27); // "H"
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN shows the letter overlay and scrolls the list so 海天, the first H brand,
        // becomes the first visible row (position 3).
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("H", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        idle();
        assertEquals(3, brands.getFirstVisiblePosition()); // 海天
        // ACTION_UP hides the overlay as INVISIBLE, not GONE.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        assertEquals(View.INVISIBLE, letter.getVisibility());
    }

    @Test
    public void myBrandsComeFromTheServerLibraryAndLeadToTheirProducts() {
        login("zhangsan", "123456");
        MyBrandActivity mine = Robolectric.buildActivity(MyBrandActivity.class).setup().get();
        assertEquals("我的品牌", text(mine, R.id.tv_main_title));
        waitUntil(() -> mine.adapter.getCount() == 2);
        assertEquals("金龙鱼", ((BrandEntity) mine.adapter.getItem(0)).name);
        assertEquals("Oreo", ((BrandEntity) mine.adapter.getItem(1)).name);

        // Position 1 is Oreo. Its intent carries brand id 202 and list mode 2, the brand mode,
        // where the scan flow in ApiRequestTest uses mode 1.
        mine.listView.performItemClick(null, 1, 1);
        Intent next = started(mine, ProductListActivity.class);
        assertEquals("202", next.getStringExtra("brand_id"));
        assertEquals(2, next.getIntExtra("extra_2_product_list", 0));
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, next).setup().get();
        for (String name : productNames(products, 4)) assertEquals(0, name.indexOf("奥利奥"));
    }
}
