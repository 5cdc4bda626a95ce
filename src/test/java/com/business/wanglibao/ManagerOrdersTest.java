/*
 * Covers the manager's order tab. One fragment lists active orders, filtered by status radios,
 * keyword, date, campus, shop and rider, and another lists finished and after-sales orders. Tests
 * compare sorted order ids, so row order never matters, and they locate rows by order id before
 * pressing row buttons. Several tests edit server rows first so that each filter step removes one
 * known order. The filters interact: picking a shop clears the rider and the other way round, and
 * changing status or clearing the campus resets them.
 */
package com.business.wanglibao;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.view.common.activity.OrderDetailsActivity;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;
import com.business.wanglibao.view.manager.fragment.ManagerAfterOrderFragment;
import com.business.wanglibao.view.manager.fragment.ManagerBeforeOrderFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** M3, M4: the manager's order tab, its two lists, their filters and row actions. */
public class ManagerOrdersTest extends AppTest {

    @Test
    public void activeOrdersFollowStatusRadiosAndKeyword() {
        ManagerMainActivity main = orderTab();
        ListView list = list(fragment(main, ManagerBeforeOrderFragment.class));
        // The default status, not yet taken, holds 1001 and 1013.
        await(() -> ids(list).equals(asList(1001, 1013)));
        click(main.findViewById(R.id.rbt_wait_assigned));
        await(() -> ids(list).equals(asList(1002, 1003)));
        click(main.findViewById(R.id.rbt_delivery_ing));
        await(() -> ids(list).equals(asList(1004)));

        click(main.findViewById(R.id.rbt_no_get_order));
        await(() -> ids(list).equals(asList(1001, 1013)));
        // The keyword 小刚 leaves only 1013.
        search(main, "小刚");
        await(() -> ids(list).equals(asList(1013)));
        // An empty keyword is refused with a toast.
        search(main, "");
        assertEquals("请输入关键词", toast());

        // After recreation the activity still holds exactly four fragments.
        ManagerMainActivity again = (ManagerMainActivity) recreate(main);
        assertEquals(4, again.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void activeOrdersFilterByDateCampusShopAndSearchedRider() {
        // Gives 1003 rider 902 and yesterday's date, and moves 1013 to status 7 with rider 903, so
        // all three appear under delivering and each filter below removes a known order.
        JsonObject o1003 = server.row("orders", 1003), o1013 = server.row("orders", 1013);
        o1003.addProperty("rider_id", 902);
        o1003.addProperty("created_at", LocalDate.now().minusDays(1) + " 08:20:00");
        o1013.addProperty("order_status", 7);
        o1013.addProperty("rider_id", 903);
        ManagerMainActivity main = orderTab();
        click(main.findViewById(R.id.rbt_delivery_ing));
        Fragment before = fragment(main, ManagerBeforeOrderFragment.class);
        ListView list = list(before);
        await(() -> ids(list).equals(asList(1003, 1004, 1013)));

        click(view(before, R.id.tv_day));
        // Today's date drops 1003, which was made yesterday.
        pickDate(LocalDate.now());
        await(() -> ids(list).equals(asList(1004, 1013)));
        assertEquals(LocalDate.now().toString(), text(before, R.id.tv_day));
        open(view(before, R.id.tv_school));
        // Campus index 0 drops 1013.
        pick(0);
        await(() -> ids(list).equals(asList(1004)));
        open(view(before, R.id.tv_store));
        // Store index 1 leaves no orders.
        pick(1);
        await(() -> ids(list).isEmpty());
        assertEquals("东园茶饮", text(before, R.id.tv_store));

        open(view(before, R.id.tv_rider));
        // The neutral button of the rider dialog opens a searchable popup of riders instead of
        // picking one.
        button(AlertDialog.BUTTON_NEUTRAL);
        View popup = popup().getContentView();
        ListView riders = popup.findViewById(R.id.lv_data);
        await(() -> count(riders) == 2);
        ((EditText) popup.findViewById(R.id.edit_search)).setText("张");
        await(() -> count(riders) == 1);
        click(row(riders, 0));
        // Choosing a rider clears the store filter, so 1004 comes back.
        await(() -> ids(list).equals(asList(1004)));
        assertEquals("张骑手", text(before, R.id.tv_rider));
        assertEquals("", text(before, R.id.tv_store));

        // Changing status resets the rider and campus filters; 1013, now status 7, no longer
        // counts as not yet taken, so only 1001 shows.
        click(main.findViewById(R.id.rbt_no_get_order));
        await(() -> ids(list).equals(asList(1001)));
        assertEquals("选择配送员", text(before, R.id.tv_rider));
        assertEquals("", text(before, R.id.tv_school));
    }

    @Test
    public void markOrderAndOpenItsDetails() {
        ManagerMainActivity main = orderTab();
        ListView list = list(fragment(main, ManagerBeforeOrderFragment.class));
        await(() -> ids(list).equals(asList(1001, 1013)));
        click(orderRow(list, 1001).findViewById(R.id.tv_order_mark));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_store_notice)).setText("请尽快出餐");
        click(dialog.findViewById(R.id.tv_sure));
        // The note is stored on the server row, and the row then shows it with a prefix.
        await(() -> "请尽快出餐".equals(server.row("orders", 1001).get("admin_note").getAsString()));
        await(() -> "标注：请尽快出餐".equals(text(orderRow(list, 1001), R.id.tv_order_remark)));

        click(orderRow(list, 1001));
        // Tapping the row itself opens the details screen with the whole order passed as a
        // serializable extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, ((OrderBean) next.getSerializableExtra("data_key1")).getOrder_id());
    }

    @Test
    public void notifySellerOfNewOrderAndRiderOfDelivery() {
        ManagerMainActivity main = orderTab();
        ListView list = list(fragment(main, ManagerBeforeOrderFragment.class));
        await(() -> ids(list).equals(asList(1001, 1013)));
        click(orderRow(list, 1001).findViewById(R.id.tv_notice_seller));
        // Each notice sends one push carrying the same fixed text: type 1 to the shop's seller,
        // and type 2 to the order's rider.
        await(() -> server.pushes().size() == 1);
        assertPush(0, "push-seller-1", 1);
        await(() -> "通知成功".equals(toast()));

        click(main.findViewById(R.id.rbt_delivery_ing));
        await(() -> ids(list).equals(asList(1004)));
        click(orderRow(list, 1004).findViewById(R.id.tv_notice_rider));
        await(() -> server.pushes().size() == 2);
        assertPush(1, "push-rider-901", 2);
    }

    private static void assertPush(int index, String pushId, int type) {
        JsonObject push = server.pushes().get(index).getAsJsonObject();
        assertEquals(pushId, push.get("push_id").getAsString());
        assertEquals(type, push.get("type").getAsInt());
        assertEquals("请尽快处理订单", push.get("content").getAsString());
    }

    @Test
    public void reappointRiderOfDelivery() {
        // Giving 1003 rider 901 makes its appoint button read as a reassignment.
        server.row("orders", 1003).addProperty("rider_id", 901);
        ManagerMainActivity main = orderTab();
        click(main.findViewById(R.id.rbt_delivery_ing));
        Fragment before = fragment(main, ManagerBeforeOrderFragment.class);
        ListView list = list(before);
        await(() -> ids(list).equals(asList(1003, 1004)));
        open(view(before, R.id.tv_school));
        pick(0);
        // Keeps the campus dialog so the wait below can tell when the rider dialog replaces it.
        AlertDialog campus = ShadowAlertDialog.getLatestAlertDialog();
        TextView appoint = orderRow(list, 1003).findViewById(R.id.tv_appoint_rider);
        assertEquals("重新指派", appoint.getText().toString());
        click(appoint);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != campus);
        // The positive button confirms the rider the dialog offers, and the server row then holds
        // rider 902.
        button(AlertDialog.BUTTON_POSITIVE);
        await(() -> server.row("orders", 1003).get("rider_id").getAsInt() == 902);
        await(() -> "指派成功".equals(toast()));
        await(() -> "配送员：李骑手".equals(text(orderRow(list, 1003), R.id.tv_rider_name)));

        open(view(before, R.id.tv_rider));
        // Rider index 0 is the all-riders entry.
        pick(0);
        assertEquals("全部配送员", text(before, R.id.tv_rider));
    }

    @Test
    public void finishedAndAfterSalesOrdersWithKeyword() {
        ManagerMainActivity main = orderTab();
        click(main.findViewById(R.id.rbt_after_sales));
        Fragment after = fragment(main, ManagerAfterOrderFragment.class);
        assertFalse(after.isHidden());
        assertTrue(fragment(main, ManagerBeforeOrderFragment.class).isHidden());
        ListView list = list(after);
        // After-sales holds 1006, 1007 and 1008.
        await(() -> ids(list).equals(asList(1006, 1007, 1008)));
        click(main.findViewById(R.id.rbt_completed));
        await(() -> ids(list).equals(asList(1005, 1009, 1010, 1011, 1012, 1014, 1015)));
        search(main, "小刚");
        await(() -> ids(list).equals(asList(1012)));
    }

    @Test
    public void shopAndRiderFiltersExcludeEachOtherAndCampusResetClearsAll() {
        ManagerMainActivity main = orderTab();
        click(main.findViewById(R.id.rbt_completed));
        Fragment after = fragment(main, ManagerAfterOrderFragment.class);
        ListView list = list(after);
        await(() -> ids(list).size() == 7);
        click(view(after, R.id.tv_store));
        // Choosing a store before a campus is refused with a toast.
        assertEquals("请选择校区", toast());
        open(view(after, R.id.tv_school));
        pick(0);
        // Campus index 0 leaves six of the seven finished orders.
        await(() -> ids(list).size() == 6);
        open(view(after, R.id.tv_rider));
        pick(2);
        await(() -> ids(list).equals(asList(1005, 1014)));
        open(view(after, R.id.tv_store));
        pick(1);
        // Picking a store clears the rider filter.
        await(() -> ids(list).equals(asList(1009, 1010)));
        assertEquals("选择配送员", text(after, R.id.tv_rider));
        open(view(after, R.id.tv_rider));
        pick(1);
        // Picking a rider clears the store filter in turn.
        await(() -> ids(list).equals(asList(1011)));
        assertEquals("", text(after, R.id.tv_store));
        open(view(after, R.id.tv_school));
        // The neutral button in the campus dialog clears the campus and every dependent filter,
        // bringing back all seven orders.
        button(AlertDialog.BUTTON_NEUTRAL);
        await(() -> ids(list).size() == 7);
        assertEquals("选择配送员", text(after, R.id.tv_rider));
    }

    private static ManagerMainActivity orderTab() {
        loginManager();
        ManagerMainActivity main = start(ManagerMainActivity.class);
        click(main.findViewById(R.id.rbt_order));
        return main;
    }

    private static void search(ManagerMainActivity main, String key) {
        type(main, R.id.edit_search, key);
        click(main.findViewById(R.id.img_search));
    }

    private static void button(int which) {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(which));
    }

    /**
     * Reads every adapter item, not just drawn rows, and sorts the ids so comparisons ignore list
     * order.
     */
    private static List<Integer> ids(ListView list) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            ids.add(((OrderBean) list.getAdapter().getItem(i)).getOrder_id());
        }
        Collections.sort(ids);
        return ids;
    }

    /** The row of this order as the adapter draws it. */
    private static View orderRow(ListView list, int orderId) {
        // Walks adapter positions from the top until the order id matches.
        int position = 0;
        while (((OrderBean) list.getAdapter().getItem(position)).getOrder_id() != orderId) {
            position++;
        }
        return row(list, position);
    }

    private static ListView list(Fragment fragment) {
        return (ListView) view(fragment, R.id.lv_data);
    }

    private static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * Reads a text view inside the fragment's own view.
     */
    private static String text(Fragment fragment, int id) {
        return text(fragment.getView(), id);
    }
}
