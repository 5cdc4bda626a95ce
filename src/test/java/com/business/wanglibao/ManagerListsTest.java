/*
 * Covers the manager's customer, shop, review, rider and shop-application lists against the fake
 * server. Each list loads after the screen starts, so every check waits for the row count it
 * expects. Picker dialogs and the date picker change one filter at a time, and filters picked
 * earlier stay in force, so later counts depend on the earlier picks. The rider test also
 * recreates its activity to check that fragments are neither lost nor doubled.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.view.manager.activity.CustomerManagerActivity;
import com.business.wanglibao.view.manager.activity.ManagerCommentActivity;
import com.business.wanglibao.view.manager.activity.ManagerStoreListActivity;
import com.business.wanglibao.view.manager.activity.ManagerZbWebActivity;
import com.business.wanglibao.view.manager.activity.RiderManagerActivity;
import com.business.wanglibao.view.manager.activity.SellerApplyEnterActivity;
import com.business.wanglibao.view.manager.fragment.RiderListFragment;
import com.business.wanglibao.view.manager.fragment.RiderMoneyRecordFragment;
import com.business.wanglibao.view.manager.fragment.RiderWithDrawRecordFragment;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** M7-M10, M12: the manager's customer, shop, review, rider and application lists. */
public class ManagerListsTest extends AppTest {

    @Test
    public void customersListAndSearch() {
        loginManager();
        CustomerManagerActivity customers = start(CustomerManagerActivity.class);
        ListView list = customers.findViewById(R.id.lv_data);
        // The server holds three customers to start with.
        await(() -> count(list) == 3);
        EditText search = customers.findViewById(R.id.edit_search);
        search.setText("小红");
        // The search runs from the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(list) == 1);
        assertEquals("小红", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void customerPagesAppendAndRefreshStartsOver() {
        // Twelve copies of customer 1101 with new ids, added to the three existing, make fifteen
        // customers: one full page of ten plus five more.
        for (int i = 1; i <= 12; i++) {
            JsonObject extra = server.row("customers", 1101).deepCopy();
            extra.addProperty("user_id", 1200 + i);
            extra.addProperty("username", "顾客" + i);
            server.table("customers").add(extra);
        }
        loginManager();
        CustomerManagerActivity customers = start(CustomerManagerActivity.class);
        ListView list = customers.findViewById(R.id.lv_data);
        SmartRefreshLayout refresh = customers.findViewById(R.id.refresh);
        await(() -> count(list) == 10);
        refresh.autoLoadMore();
        // Loading more appends the second page, so 10 + 5 = 15 rows.
        await(() -> count(list) == 15);
        // Advances the main looper one second so the load-more run settles before a refresh is
        // asked for.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        refresh.autoRefresh();
        // A refresh drops the appended rows and loads page one again, back to ten.
        await(() -> count(list) == 10);
    }

    @Test
    public void shopsByStatusAndCampus() {
        loginManager();
        ManagerStoreListActivity shops = start(ManagerStoreListActivity.class);
        ListView list = shops.findViewById(R.id.lv_data);
        await(() -> count(list) == 2);
        open(shops.findViewById(R.id.tv_school));
        // Campus index 2 leaves a single shop.
        pick(2);
        await(() -> count(list) == 1);
        assertEquals("西苑面馆", text(row(list, 0), R.id.tv_store_name));
        open(shops.findViewById(R.id.tv_school));
        pick(1);
        await(() -> count(list) == 1 && "东园小厨".equals(text(row(list, 0), R.id.tv_store_name)));
        open(shops.findViewById(R.id.tv_store_status));
        // Status index 0 is the resting status, and the campus picked before still applies, so a
        // different single shop shows.
        pick(0);
        assertEquals("休息中", text(shops, R.id.tv_store_status));
        await(() -> count(list) == 1 && "东园茶饮".equals(text(row(list, 0), R.id.tv_store_name)));
    }

    @Test
    public void reviewsByTypeWithCountsAndDetails() {
        loginManager();
        ManagerCommentActivity reviews = start(ManagerCommentActivity.class);
        ListView list = reviews.findViewById(R.id.lv_data);
        // The default tab lists pending reviews, and each radio's label carries its count in
        // brackets.
        await(() -> count(list) == 1);
        assertEquals("待处理(1)", text(reviews, R.id.rbt_wait_deal));
        assertEquals("好评(2)", text(reviews, R.id.rbt_good_comment));
        assertEquals("中评(1)", text(reviews, R.id.rbt_middle_comment));
        assertEquals("差评(1)", text(reviews, R.id.rbt_bad_comment));
        click(reviews.findViewById(R.id.rbt_good_comment));
        await(() -> count(list) == 2);
        assertEquals("好评", text(row(list, 0), R.id.tv_comment_level));
        // The details button on a row opens a popup showing the order number.
        click(row(list, 0).findViewById(R.id.bt_details));
        await(() -> popup() != null);
        PopupWindow popup = popup();
        assertTrue(text(popup.getContentView(), R.id.tv_order_number).startsWith("订单编号："));
    }

    @Test
    public void riderTabsFilterMoneyAndWithdrawalRecords() {
        loginManager();
        RiderManagerActivity riders = start(RiderManagerActivity.class);
        // The money and withdrawal fragments are looked up before their tabs are shown, so all
        // three fragments exist from creation.
        Fragment money = fragment(riders, RiderMoneyRecordFragment.class), draws = fragment(riders, RiderWithDrawRecordFragment.class);
        await(() -> count(list(fragment(riders, RiderListFragment.class))) == 3);
        click(riders.findViewById(R.id.rbt_money_record));
        assertFalse(money.isHidden());
        // Four money records cover all riders.
        await(() -> count(list(money)) == 4);
        open(money.getView().findViewById(R.id.tv_rider));
        pick(1);
        // The rider pick leaves two records, and today's date then leaves one, so the two filters
        // combine.
        await(() -> count(list(money)) == 2);
        click(money.getView().findViewById(R.id.tv_day));
        pickDate(LocalDate.now());
        await(() -> count(list(money)) == 1);

        click(riders.findViewById(R.id.rbt_withdrawal_record));
        assertFalse(draws.isHidden());
        await(() -> count(list(draws)) == 2);
        open(draws.getView().findViewById(R.id.tv_withdraw_status));
        // Status index 1 leaves one withdrawal, by 张骑手.
        pick(1);
        await(() -> count(list(draws)) == 1);
        assertEquals("张骑手", text(row(list(draws), 0), R.id.tv_name));

        // After recreation the activity must still hold exactly three fragments, with only one of
        // them shown.
        RiderManagerActivity again = (RiderManagerActivity) recreate(riders);
        assertEquals(3, again.getSupportFragmentManager().getFragments().size());
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).count());
    }

    @Test
    public void dutyRosterOpensFromRidersWithManagersPage() {
        // Builds the manager login by hand, with only a token and admin_id, and saves the identity
        // so the screens accept it.
        Map<String, Object> login = new HashMap<>();
        login.put("token", server.login("manager"));
        login.put("admin_id", server.row("users", 2).get("admin_id").getAsInt());
        PreferencesHelper.getInstance().saveManagerInfo(MyGsonUtil.getBeanByJson(login, ManagerInfo.class));
        PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
        RiderManagerActivity riders = start(RiderManagerActivity.class);
        click(riders.findViewById(R.id.tv_right));
        assertEquals(ManagerZbWebActivity.class, nextScreen(riders));
        // The roster screen is started without the intent fired above, so the address it loads
        // comes from the saved manager info, ending in admin id 1.
        ManagerZbWebActivity roster = start(ManagerZbWebActivity.class);
        assertEquals(server.baseUrl() + "mobile/ClockIn/seeInfo/id/1",
                shadowOf((WebView) roster.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void sellerApplicationsList() {
        loginManager();
        SellerApplyEnterActivity applies = start(SellerApplyEnterActivity.class);
        ListView list = applies.findViewById(R.id.lv_data);
        // Two applications wait, and the first row is 南苑甜品.
        await(() -> count(list) == 2);
        assertEquals("南苑甜品", text(row(list, 0), R.id.tv_shop_name));
    }

    /**
     * Every list here uses the same lv_data id inside its fragment.
     */
    private static ListView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.lv_data);
    }
}
