/*
 * Walks zhangsan's address flow from a list of two addresses to a saved third one. The list's
 * title-bar action opens the edit screen for result with request code 111. There the province,
 * city and district pickers are driven through a city without districts and a province without
 * cities. Saving is first refused for a missing field, then succeeds. The edit screen's result is
 * fed back to the list by hand, and the list reloads.
 */
package com.cyvirel.esunny.mbl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.cyvirel.esunny.mbl.AppTestBase;
import com.cyvirel.esunny.mbl.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Address list and the new-address form with its province / city / district pickers. */
public class AddressTest extends AppTestBase {

    /**
     * Casts without checking, so any view that is not a TextView throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void newAddressThroughThePickersIsSavedAsDefault() {
        login("zhangsan", "123456");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        waitUntil(() -> list.adapter.getCount() == 2);
        assertEquals("新增地址", text(list, R.id.tv_title_bar_right));
        click(list, R.id.rl_title_bar_right);
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(111, add.requestCode);

        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, add.intent).setup().get();
        // The form opens preset to a province, city and district. Waiting on the district shows
        // that the cascade of loads has finished.
        waitUntil(() -> "东城区".equals(text(edit.areaView)));
        assertEquals("北京市", text(edit.provinceView));
        click(edit, R.id.tv_select_province);
        // Choosing another province reloads its cities and districts and fills in a city and
        // district of the new province.
        pick(2);
        waitUntil(() -> "越秀区".equals(text(edit.areaView)));
        assertEquals("广东省", text(edit.provinceView));
        assertEquals("广州市", text(edit.cityView));
        click(edit, R.id.tv_select_city);
        pick(2); // 东莞市 has no districts
        // A city with no districts hides the district field rather than showing it empty.
        waitUntil(() -> edit.areaView.getVisibility() == View.GONE);
        click(edit, R.id.tv_select_province);
        pick(3); // 澳门特别行政区 has no cities
        // A province with no cities leaves the city field empty.
        waitUntil(() -> text(edit.cityView).isEmpty());
        click(edit, R.id.tv_select_province);
        pick(2);
        // Returning to a province that has districts must make the district field visible again.
        // Checking visibility as well as text catches a field left GONE from the earlier step.
        waitUntil(() -> edit.areaView.getVisibility() == View.VISIBLE && "越秀区".equals(text(edit.areaView)));
        click(edit, R.id.tv_select_city);
        pick(1);
        waitUntil(() -> edit.areaView.getVisibility() == View.VISIBLE && "福田区".equals(text(edit.areaView)));
        click(edit, R.id.et_address_area);
        pick(1);
        assertEquals("南山区", text(edit.areaView));

        type(edit, R.id.et_address_uname, "王五");
        type(edit, R.id.et_address_utel, "13900000000");
        // With the detail field still empty, saving shows the "incomplete" dialog and sends
        // nothing, so the server still holds two addresses.
        click(edit, R.id.rl_title_bar_right);
        assertEquals("请补全信息", dialogText());
        assertEquals(2, server.addresses("zhangsan").size());

        type(edit, R.id.et_address_detail, "科技园1号");
        click(edit, R.id.rl_title_bar_right);
        // The screen finishes itself only after the save succeeds.
        waitUntil(edit::isFinishing);
        assertEquals("新增成功", toast());
        JsonArray saved = server.addresses("zhangsan");
        // The new address is appended at index 2 with isdefault "1", and the address at index 0
        // drops to "0".
        JsonObject added = saved.get(2).getAsJsonObject();
        assertEquals("广东省 深圳市 南山区 科技园1号 王五 13900000000", String.join(" ", added.get("province").getAsString(),
                added.get("city").getAsString(), added.get("area").getAsString(), added.get("address").getAsString(),
                added.get("contact").getAsString(), added.get("tel").getAsString()));
        assertEquals("1", added.get("isdefault").getAsString());
        assertEquals("0", saved.get(0).getAsJsonObject().get("isdefault").getAsString());

        // Back on the list: reloaded, and no more "新增地址" at three addresses.
        assertEquals(111, shadowOf(edit).getResultCode());
        // The result is delivered by hand with the original intent; the list then reloads to three
        // rows and hides its add action.
        shadowOf(list).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil(() -> list.adapter.getCount() == 3);
        assertTrue(list.findViewById(R.id.rl_title_bar_right).getVisibility() != View.VISIBLE);
    }
}
