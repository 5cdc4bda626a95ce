/*
 * Tests the seller's store management list and the screens it opens: qualification upload,
 * business hours and promotions, each with its save path and its refusal messages. Most tests go
 * through openFromStoreManage, which leaves the list screen in stores so that a test can hand a
 * child screen's result back to it. Results are checked on the server: shop fields through shop,
 * and saved time or promotion rows through saved, in the form "a-b". The list must show two shops
 * before any of its rows is tapped.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.business.wanglibao.mode.bean.GoodsBean;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.business.wanglibao.view.seller.activity.SellerLoadZzActivity;
import com.business.wanglibao.view.seller.activity.ShopBusinessHoursSetActivity;
import com.business.wanglibao.view.seller.activity.StoreActivitySetActivity;
import com.business.wanglibao.view.seller.activity.StoreManageActivity;
import com.business.wanglibao.view.seller.fragment.GoodsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** S14 store management, S15 qualifications, S16 business hours, S17 promotions, with their forms' rules. */
public class SellerStoreTest extends AppTest {

    @Test
    public void storeManagementSavesEachSettingWithEditStore() throws Exception {
        loginSeller();
        // The main screen is started first so that the goods-management intent at the end can be
        // delivered to it.
        MainActivity main = start(MainActivity.class);
        StoreManageActivity screen = start(StoreManageActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        await(() -> count(list) == 2);

        // Toggling the state boxes opens shop 102 and closes shop 101, and shop 101's is_timing
        // ends up at 0.
        click(row(list, 1).findViewById(R.id.cb_shop_state));
        await(() -> shop(102, "status").getAsInt() == 1);
        click(row(list, 0).findViewById(R.id.cb_shop_state));
        await(() -> shop(101, "status").getAsInt() == 0);
        assertEquals(0, shop(101, "is_timing").getAsInt());

        upToDate(list, 1);
        click(row(list, 1).findViewById(R.id.tv_store_notice));
        Dialog notice = ShadowDialog.getLatestDialog();
        // Confirming an empty notice is refused; once text is entered, the same dialog saves it.
        click(notice.findViewById(R.id.tv_sure));
        assertEquals("内容不能为空", toast());
        ((EditText) notice.findViewById(R.id.edit_store_notice)).setText("今日上新");
        click(notice.findViewById(R.id.tv_sure));
        await(() -> shop(102, "announcement").getAsString().equals("今日上新"));

        upToDate(list, 1);
        // Each picker position leads to the stored value: pickup position 1 sets picked_up to 1,
        // sell-time position 5 sets 30, and auto open/close position 1 sets is_timing to 1.
        click(row(list, 1).findViewById(R.id.tv_store_zq));
        pick(1);
        await(() -> shop(102, "picked_up").getAsInt() == 1);
        upToDate(list, 1);
        click(row(list, 1).findViewById(R.id.tv_cc_time));
        pick(5);
        await(() -> shop(102, "sell_time").getAsInt() == 30);
        upToDate(list, 1);
        click(row(list, 1).findViewById(R.id.tv_auto_open_close));
        pick(1);
        await(() -> shop(102, "is_timing").getAsInt() == 1);

        upToDate(list, 1);
        // A picked image is uploaded, and the shop's logo becomes the returned upload path.
        click(row(list, 1).findViewById(R.id.img_store_logo));
        pickImage(screen);
        await(() -> shop(102, "logo").getAsString().startsWith("uploads/up"));
        // The row redraws from the server: a 30-minute sell time and the open state. Auto open
        // shows as on for shop 102 and off for shop 101.
        await(() -> "30分钟".equals(text(row(list, 1), R.id.tv_cc_time)) && "营业中".equals(text(row(list, 1), R.id.tv_store_state)));
        settle();
        assertEquals("已开启 未开启", text(row(list, 1), R.id.tv_store_open_time) + " " + text(row(list, 0), R.id.tv_store_open_time));

        // Goods management reopens MainActivity with the manage flag and shop 102. Delivered to
        // the running main screen, it shows the goods tab for that shop.
        click(row(list, 1).findViewById(R.id.tv_goods_manage));
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("manage", goods.getStringExtra("data_key2"));
        assertEquals(102, ((ShopBean) goods.getSerializableExtra("data_key1")).getShop_id());
        GoodsFragment goodsTab = fragment((MainActivity) deliver(main, goods), GoodsFragment.class);
        settle();
        assertEquals("东园茶饮", text(goodsTab.getView(), R.id.tv_store_name));
        assertEquals(102, ((GoodsBean) ((ListView) goodsTab.getView().findViewById(R.id.lv_data)).getAdapter().getItem(0)).getShop_id());
    }

    @Test
    public void qualificationsShowUploadAndSave() throws Exception {
        // Row 0 is shop 101, whose first licence image is already stored.
        SellerLoadZzActivity screen = openFromStoreManage(0, R.id.tv_upLoad_zz, SellerLoadZzActivity.class);
        AdapterView<?> grid = screen.findViewById(R.id.gv_data);
        await(() -> "uploads/license_101.png".equals(grid.getAdapter().getItem(0)));
        // Tapping grid item 1 and picking an image fills that slot with a new upload path. Saving
        // stores it as the second entry of identification_photo.
        click(row(grid, 1));
        pickImage(screen);
        await(() -> ((String) grid.getAdapter().getItem(1)).startsWith("uploads/up"));
        click(screen.findViewById(R.id.bt_load));
        await(screen::isFinishing);
        assertEquals("上传成功", toast());
        assertEquals(grid.getAdapter().getItem(1), shop(101, "identification_photo").getAsJsonArray().get(1).getAsString());
    }

    @Test
    public void qualificationsValidationMessage() {
        // Saving at once, with no image picked, is refused with the upload-image message.
        SellerLoadZzActivity screen = openFromStoreManage(1, R.id.tv_upLoad_zz, SellerLoadZzActivity.class);
        click(screen.findViewById(R.id.bt_load));
        assertEquals("请上传图片", toast());
    }

    @Test
    public void businessHoursDeleteEditAddAndSaveAndKeepThem() {
        ShopBusinessHoursSetActivity screen = openFromStoreManage(0, R.id.tv_store_open_time, ShopBusinessHoursSetActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        // Shop 101 has three time rows, and the second is 16:30~21:00.
        await(() -> count(list) == 3 && "16:30~21:00".equals(text(row(list, 1), R.id.tv_time)));

        // Clearing row 1 and confirming deletes time row 602 on the server and blanks the row.
        click(row(list, 1).findViewById(R.id.tv_clear_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> server.row("times", 602) == null && "".equals(text(row(list, 1), R.id.tv_time)));

        // Each time tap takes two picks, start then end: 32 and 48 give 08:00~12:00, and 68 and 80
        // give 17:00~20:00.
        click(row(list, 0).findViewById(R.id.tv_time));
        pick(32);
        pick(48);
        assertEquals("08:00~12:00", text(row(list, 0), R.id.tv_time));
        click(row(list, 1).findViewById(R.id.tv_time));
        pick(68);
        pick(80);
        assertEquals("17:00~20:00", text(row(list, 1), R.id.tv_time));

        click(screen.findViewById(R.id.tv_submit));
        await(screen::isFinishing);
        assertEquals("保存成功", toast());
        // Only the two filled rows are saved for shop 101, with seconds added.
        assertEquals("[08:00:00-12:00:00, 17:00:00-20:00:00]", saved("times", "shop_id", 101, "start_time", "end_time"));
        // The result is handed back to the store list. The notice edit that follows sends the
        // whole row, and business_hours shows that it kept the new hours, joined with commas, and
        // did not revert them.
        shadowOf(stores).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        settle();
        ListView shops = stores.findViewById(R.id.lv_data);
        click(row(shops, 0).findViewById(R.id.tv_store_notice));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_store_notice)).setText("今日上新");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> shop(101, "announcement").getAsString().equals("今日上新"));
        assertEquals("08:00-12:00,17:00-20:00", shop(101, "business_hours").getAsString());
    }

    @Test
    public void businessHoursValidationMessages() {
        ShopBusinessHoursSetActivity screen = openFromStoreManage(1, R.id.tv_store_open_time, ShopBusinessHoursSetActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        await(() -> "10:00~22:00".equals(text(row(list, 0), R.id.tv_time)));
        // An end pick equal to the start pick (40) or below it (32) is refused, and the row keeps
        // 10:00~22:00.
        for (int end : new int[]{40, 32}) {
            click(row(list, 0).findViewById(R.id.tv_time));
            pick(40);
            pick(end);
            assertEquals("开始时间不能大于等于结束时间，请重新选择", toast());
            assertEquals("10:00~22:00", text(row(list, 0), R.id.tv_time));
        }
        // With its only row cleared, the form refuses to save for lack of a time range.
        click(row(list, 0).findViewById(R.id.tv_clear_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> "".equals(text(row(list, 0), R.id.tv_time)));
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请设置营业时间段", toast());
    }

    @Test
    public void promotionsDeleteAddAndSave() {
        StoreActivitySetActivity screen = openFromStoreManage(0, R.id.tv_store_activity, StoreActivitySetActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        // Shop 101 has two reductions and a gift text.
        await(() -> count(list) == 2);
        assertEquals("可乐一瓶", text(screen, R.id.edit_send_gift));

        // Deleting row 1 removes promotion 702 from the server.
        click(row(list, 1).findViewById(R.id.img_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> server.row("proms", 702) == null && count(list) == 1);

        addDiscount(screen, "80", "15");
        assertEquals(2, count(list));
        click(screen.findViewById(R.id.tv_right));
        await(screen::isFinishing);
        assertEquals("操作成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The type-0 rows on the server are now the kept 20-3 and the new 80-15.
        assertEquals("[20-3, 80-15]", saved("proms", "type", 0, "condition", "money"));
    }

    @Test
    public void promotionsValidationMessages() {
        StoreActivitySetActivity screen = openFromStoreManage(1, R.id.tv_store_activity, StoreActivitySetActivity.class);
        // Each bad pair leaves the add dialog open with its message: no amount, no reduction, and
        // a reduction that is not below the amount.
        String[][] discounts = {{"", ""}, {"50", ""}, {"50", "50"}};
        String[] messages = {"请输入消费金额", "请输入减免金额", "减免金额需小于消费金额"};
        for (int i = 0; i < discounts.length; i++) {
            assertTrue(addDiscount(screen, discounts[i][0], discounts[i][1]).isShowing());
            assertEquals(messages[i], toast());
        }
        // A second reduction for the same amount, 20, is refused, so the list keeps one row.
        addDiscount(screen, "20", "3");
        assertTrue(addDiscount(screen, "20", "5").isShowing());
        assertEquals("已存在该消费金额的减免，请重新输入", toast());
        ListView list = screen.findViewById(R.id.lv_data);
        assertEquals(1, count(list));
        addDiscount(screen, "30", "5");
        // Editing the 30 row to amount 20 is refused the same way, and the row still reads 30.
        click(row(list, 1));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_full_money)).setText("20");
        click(edit.findViewById(R.id.tv_sure));
        assertEquals("已存在该消费金额的减免，请重新输入", toast());
        assertEquals("30", text(row(list, 1), R.id.tv_full_money));

        // With the reduction switch toggled, saving asks for both dates, then refuses a start date
        // later than the end date.
        click(screen.findViewById(R.id.cb_mj_activity_switch));
        click(screen.findViewById(R.id.tv_right));
        assertEquals("请选择活动完整的开始时间和结束时间", toast());
        click(screen.findViewById(R.id.tv_start_time));
        pickDate(LocalDate.now().plusDays(5));
        click(screen.findViewById(R.id.tv_end_time));
        pickDate(LocalDate.now().plusDays(1));
        click(screen.findViewById(R.id.tv_right));
        assertEquals("开始时间不能大于结束时间", toast());
        click(screen.findViewById(R.id.tv_end_time));
        pickDate(LocalDate.now().plusDays(5));
        // With the gift switch toggled, a missing amount, a lone-dot amount and then a missing
        // gift are each refused.
        click(screen.findViewById(R.id.cb_gift_switch));
        click(screen.findViewById(R.id.tv_right));
        assertEquals("请输入满赠金额", toast());
        type(screen, R.id.edit_full_money, ".");
        click(screen.findViewById(R.id.tv_right));
        assertEquals("请输入满赠金额", toast());
        type(screen, R.id.edit_full_money, "30");
        click(screen.findViewById(R.id.tv_right));
        assertEquals("请输入赠品", toast());
        // None of these saves reached the server, which still holds four promotion rows.
        settle();
        assertEquals(4, server.table("proms").size());
    }

    /** The store management screen that openFromStoreManage started. */
    private static StoreManageActivity stores;

    /** Starts store management, taps the view in a shop's row and starts the screen it opens. */
    private static <T extends Activity> T openFromStoreManage(int rowIndex, int viewId, Class<T> cls) {
        loginSeller();
        // The list screen is kept in the static field so that a test can reach it after the child
        // screen starts; each call replaces it.
        stores = start(StoreManageActivity.class);
        ListView list = stores.findViewById(R.id.lv_data);
        await(() -> count(list) == 2);
        click(row(list, rowIndex).findViewById(viewId));
        // The tap must have started the expected class, and only then is that screen started.
        Intent next = shadowOf(stores).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /**
     * Opens the add dialog, fills in the amount and the reduction, confirms, and returns the
     * dialog so that callers can check whether it stayed open after a refusal.
     */
    private static Dialog addDiscount(Activity screen, String full, String reduce) {
        click(screen.findViewById(R.id.tv_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_full_money)).setText(full);
        ((EditText) dialog.findViewById(R.id.edit_reduce_money)).setText(reduce);
        click(dialog.findViewById(R.id.tv_sure));
        return dialog;
    }

    /** "a-b" of the rows of a server table whose field key holds value. */
    private static String saved(String table, String key, int value, String a, String b) {
        List<String> out = new ArrayList<>();
        // Rows come out in table order. toString gives "[x-y, ...]", or "[]" when no row matches.
        for (JsonElement e : server.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get(key).getAsInt() == value) {
                out.add(row.get(a).getAsString() + "-" + row.get(b).getAsString());
            }
        }
        return out.toString();
    }

    /**
     * Waits until the row's shop is what the server holds: an edit sends every field of the row's shop, so a row
     * from a reload still under way (sent before the last edit arrived) would undo that edit.
     */
    private static void upToDate(ListView list, int i) {
        await(() -> {
            ShopBean bean = (ShopBean) list.getAdapter().getItem(i);
            JsonObject held = server.row("shops", bean.getShop_id());
            // A null announcement on the bean compares as the text "null".
            return bean.getStatus() == held.get("status").getAsInt() && bean.getPicked_up() == held.get("picked_up").getAsInt()
                    && bean.getSell_time() == held.get("sell_time").getAsInt() && bean.getIs_timing() == held.get("is_timing").getAsInt()
                    && String.valueOf(bean.getAnnouncement()).equals(held.get("announcement").getAsString());
        });
    }

    /**
     * Reads one field of a shop row from the server; the row must exist.
     */
    private static JsonElement shop(int id, String field) {
        return server.row("shops", id).get(field);
    }
}
