/*
 * Exercises the seller main screen: its four bottom tabs, the home dashboard's figures, notices,
 * shortcut grid and logout, and the order tab with its QR scan. Tabs are read from the fragment
 * manager by index; the tab checks show that home is at 0 and the order tab is at 1. Each screen
 * that a tap opens is checked through the intents Robolectric records. A screen started for a
 * result hands its result back through receiveResult, so the scan path runs main, then scanner,
 * then main again, then details, in that order.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.view.common.activity.LoginActivity;
import com.business.wanglibao.view.common.activity.OrderDetailsActivity;
import com.business.wanglibao.view.common.activity.WebContentActivity;
import com.business.wanglibao.view.common.dialog.CallPhoneDialog;
import com.business.wanglibao.view.seller.activity.AccountBalanceActivity;
import com.business.wanglibao.view.seller.activity.BindAccountActivity;
import com.business.wanglibao.view.seller.activity.CommentManageActivity;
import com.business.wanglibao.view.seller.activity.ComplaintsActivity;
import com.business.wanglibao.view.seller.activity.HistoryOrderActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.business.wanglibao.view.seller.activity.QRScanActivity;
import com.business.wanglibao.view.seller.activity.StatisticsDataActivity;
import com.business.wanglibao.view.seller.activity.StoreManageActivity;
import com.business.wanglibao.view.seller.fragment.OrderFragment;
import com.sunsky.marqueeview.MarqueeView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** S1 seller main screen, S2 home dashboard, S3 order tab with the scan. */
public class SellerHomeTest extends AppTest {

    @Test
    public void mainSwitchesTabsRefreshesProfileAndExitsOnSecondBack() {
        loginSeller();
        MainActivity main = start(MainActivity.class);
        // The profile is fetched on start, so the test waits until it is stored in preferences
        // before it reads the withdraw flag.
        await(() -> PreferencesHelper.getInstance().getUserInfo() != null);
        assertEquals(1, PreferencesHelper.getInstance().getUserInfo().getIs_withdraw_all());
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        int[] buttons = {R.id.rbt_order, R.id.rbt_goods, R.id.rbt_mine, R.id.rbt_home};
        // Button i shows tab (i + 1) % 4 and hides the rest. The order button (i = 0) shows tab 1
        // and the home button (i = 3) shows tab 0, so the tabs hold home, order, goods and mine.
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            for (int t = 0; t < 4; t++) {
                assertEquals(t == (i + 1) % 4, !tabs.get(t).isHidden());
            }
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only shows the press-again toast; the second press
        // finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsFiguresPendingOrdersNoticesAndInviteStatus() {
        loginSeller();
        // An invite status of false on the server is what hides the invite entry checked below.
        server.record("invite").addProperty("status", false);
        MainActivity main = start(MainActivity.class);
        TextView todayOrders = main.findViewById(R.id.tv_today_order);
        await(() -> todayOrders.getText().length() > 0 && main.findViewById(R.id.rl_news).getVisibility() == View.VISIBLE);
        // The average is turnover divided by orders: today 121.00 / 5 = 24.20, and yesterday 32.00
        // / 1 = 32.00.
        assertEquals("5 121.00 24.20", todayOrders.getText() + " " + text(main, R.id.tv_today_turnover) + " " + text(main, R.id.tv_today_average_perice));
        assertEquals("昨日1 昨日32.00 昨日32.00", text(main, R.id.tv_yesterday_order) + " " + text(main, R.id.tv_yesterday_turnover) + " " + text(main, R.id.tv_yesterday_average_perice));
        assertEquals("您有 1个订单待处理", text(main, R.id.tv_manager_order_count));
        await(() -> main.findViewById(R.id.tv_invite).getVisibility() == View.GONE);

        MarqueeView marquee = main.findViewById(R.id.marqueeView);
        // The notice marquee runs once the notices load, and tapping a notice opens the web screen
        // on that notice's page under the server's base URL.
        assertTrue(marquee.isFlipping());
        View notice = marquee.getChildAt(0);
        click(notice.findViewById(R.id.tv_news_content));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "web/notice/1502", web.getStringExtra("data_key2"));

        // The pending-orders block switches to the order tab at index 1 and hides the home tab.
        click(main.findViewById(R.id.ll_wait_order));
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertFalse(tabs.get(1).isHidden());
        assertTrue(tabs.get(0).isHidden());
    }

    @Test
    public void homeGridOpensEachScreenCallsServiceAndLogsOut() {
        loginSeller();
        MainActivity main = start(MainActivity.class);
        await(() -> text(main, R.id.tv_today_order).length() > 0);
        // Intents started so far are dropped, so only those started by the grid taps below are
        // recorded.
        shadowOf(main).clearNextStartedActivities();
        GridView grid = main.findViewById(R.id.gv_data);
        Class<?>[] targets = {AccountBalanceActivity.class, HistoryOrderActivity.class, StoreManageActivity.class,
                CommentManageActivity.class, StatisticsDataActivity.class, BindAccountActivity.class, ComplaintsActivity.class};
        // The grid holds eight items. The first seven open the screens in targets, in order, and
        // the eighth logs out.
        assertEquals(8, count(grid));
        for (int i = 0; i < targets.length; i++) {
            click(row(grid, i));
            assertEquals(targets[i], nextScreen(main));
        }
        // With the call permission already granted, the customer-service tap shows the call
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main.findViewById(R.id.tv_lianxikf));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CallPhoneDialog);

        // Confirming the eighth item's dialog goes back to the login screen and finishes the main
        // screen.
        click(row(grid, 7));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(LoginActivity.class, nextScreen(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void orderTabListsNewOrdersReloadsAndOpensScannedOrder() {
        loginSeller();
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rbt_order));
        // The order tab is fragment 1, and its list starts with one new order.
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().getFragments().get(1);
        ListView list = orders.getView().findViewById(R.id.lv_data);
        await(() -> count(list) == 1);
        // Setting order 1002 to status 0 on the server and tapping the tab again reloads the list,
        // which grows to two rows.
        server.row("orders", 1002).addProperty("order_status", 0);
        click(main.findViewById(R.id.rbt_order));
        await(() -> count(list) == 2);
        shadowOf(main).clearNextStartedActivities();
        // Row 0 carries order 1001 in its data_key1 extra.
        click(row(list, 0));
        assertEquals(1001, ((OrderBean) shadowOf(main).getNextStartedActivity().getSerializableExtra("data_key1")).getOrder_id());

        // Camera permission is granted first, so the scan tap starts the scanner for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(orders.getView().findViewById(R.id.tv_scan));
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QRScanActivity.class.getName(), request.intent.getComponent().getClassName());
        QRScanActivity scan = start(QRScanActivity.class, request.intent);
        CaptureFragment capture = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // Handing the decoder a scanned text that carries orderId=1015 makes the scanner finish
        // with a result. Once that result reaches main, main opens details for order 1015.
        capture.getAnalyzeCallback().onAnalyzeSuccess(null, "disubang_seller_cc_orderId=1015");
        assertTrue(scan.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1015, ((OrderBean) details.getSerializableExtra("data_key1")).getOrder_id());
        OrderDetailsActivity scanned = start(OrderDetailsActivity.class, details);
        // The details screen loads the order from the server and shows it as a pickup order with
        // its customer's name.
        await(() -> "自取订单".equals(text(scanned, R.id.tv_order_type)));
        assertEquals("小明", text(scanned, R.id.tv_custom_name));
    }
}
