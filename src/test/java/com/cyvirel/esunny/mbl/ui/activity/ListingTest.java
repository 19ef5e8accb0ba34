/*
 * Checks zhangsan's shopping lists, reached from the side menu of the main screen. The screen
 * shows his two server lists in server order. A tap changes only the row's icon. A name typed into
 * the new-list dialog is stored on the server and appended to the screen's list. An empty name
 * brings up a toast, and nothing reaches the server.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** "我的清单", reached from the main screen's side menu; zhangsan has two lists. */
public class ListingTest extends AppTestBase {

    private static List<String> serverNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : server.shoppingLists("zhangsan")) names.add(e.getAsJsonObject().get("name").getAsString());
        return names;
    }

    /**
     * Reads each row's name by adapter position, so the result follows the screen order and can be
     * compared with the server's.
     */
    private static List<String> shownNames(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(text(row(list, i), R.id.tv_my_classify));
        return names;
    }

    /**
     * Identifies the icon by the drawable resource its background was created from, read through
     * the Robolectric shadow.
     */
    private static int icon(ListView list, int i) {
        return shadowOf(row(list, i).findViewById(R.id.iv_my_classify).getBackground()).getCreatedFromResId();
    }

    /**
     * Waits for the dialog with the title view, checks its title, then enters the name.
     */
    private static void newList(ListingActivity activity, String name) {
        click(activity, R.id.btn_new_classify);
        waitUntil(() -> shownDialogWith(R.id.tv_edit_title) != null);
        assertEquals("添加新购物清单", text(shownDialogWith(R.id.tv_edit_title).getWindow().getDecorView(), R.id.tv_edit_title));
        typeInDialog(name);
    }

    @Test
    public void sideMenuOpensTheListsAndANewOneIsStored() {
        login("zhangsan", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.listingMenuItem.performClick();
        ListingActivity activity = next(main, ListingActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.lv_classify);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("我的清单", text(activity, R.id.tv_main_title));
        assertEquals(serverNames(), shownNames(list));
        // A tap marks a list (locally only).
        assertEquals(R.drawable.icon_unselected, icon(list, 0));
        shadowOf(list).performItemClick(0);
        assertEquals(R.drawable.icon_selected, icon(list, 0));

        // The new list is appended after the two existing ones on the server, and the screen
        // reloads to three rows in the same order.
        newList(activity, "周末采购");
        waitUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("新建清单成功", toast());
        assertEquals(List.of("日常补货", "节日备货", "周末采购"), serverNames());
        assertEquals(serverNames(), shownNames(list));
    }

    @Test
    public void emptyNameIsNotSent() throws Exception {
        login("zhangsan", "123456");
        ListingActivity activity = Robolectric.buildActivity(ListingActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lv_classify);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        newList(activity, "");
        assertEquals("新建购物清单名称不能为空", toast());
        // Settling lets any request already sent complete, so the unchanged server count shows
        // that none was sent.
        settle();
        assertEquals(2, serverNames().size());
    }
}
