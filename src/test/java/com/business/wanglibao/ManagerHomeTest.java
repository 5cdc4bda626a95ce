/*
 * Covers the manager's main screen and its home dashboard. Tab radios hide and show two fragments
 * that both exist from the start, and a double back press exits. The dashboard loads figures from
 * the server, masks money figures when the manager row lacks the see-amount right, and links its
 * pending-order row to the order tab. Its grid of ten cells opens nine role screens and ends with
 * a logout cell. Each test logs in first, because every screen here reads the saved manager login.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;

import com.business.wanglibao.view.common.activity.LoginActivity;
import com.business.wanglibao.view.common.activity.ShareWebActivity;
import com.business.wanglibao.view.manager.activity.CustomerManagerActivity;
import com.business.wanglibao.view.manager.activity.ManagerBalanceActivity;
import com.business.wanglibao.view.manager.activity.ManagerCommentActivity;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;
import com.business.wanglibao.view.manager.activity.ManagerStatisticsDataActivity;
import com.business.wanglibao.view.manager.activity.ManagerStoreListActivity;
import com.business.wanglibao.view.manager.activity.RiderManagerActivity;
import com.business.wanglibao.view.manager.activity.SellerApplyEnterActivity;
import com.business.wanglibao.view.manager.activity.SellerWithdrawalActivity;
import com.business.wanglibao.view.manager.fragment.ManagerHomeFragment;
import com.business.wanglibao.view.manager.fragment.ManagerOrderFragment;
import com.business.wanglibao.view.seller.activity.ComplaintsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** M1, M2: the manager's main screen and its home dashboard. */
public class ManagerHomeTest extends AppTest {

    @Test
    public void mainSwitchesTabsAndExitsOnBackTwice() {
        loginManager();
        ManagerMainActivity main = start(ManagerMainActivity.class);
        // Both fragments are looked up right after start, so they exist before any tab is picked;
        // switching tabs only toggles their hidden state.
        Fragment home = fragment(main, ManagerHomeFragment.class), order = fragment(main, ManagerOrderFragment.class);
        assertFalse(home.isHidden());
        assertTrue(order.isHidden());
        click(main.findViewById(R.id.rbt_order));
        assertTrue(home.isHidden());
        assertFalse(order.isHidden());
        click(main.findViewById(R.id.rbt_home));
        assertFalse(home.isHidden());

        // The first back press is consumed, returning true, and only shows a warning toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        // A second press, with no time passing in between, finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsFiguresAndPendingRowOpensOrderTab() {
        loginManager();
        ManagerMainActivity main = start(ManagerMainActivity.class);
        // The figures arrive from the server, so the test waits for the first one to be filled.
        await(() -> text(main, R.id.tv_today_amount).length() > 0);
        assertEquals("136.00", text(main, R.id.tv_today_amount));
        assertEquals("6", text(main, R.id.tv_today_order));
        assertEquals("昨日62.00", text(main, R.id.tv_yesterday_amount));
        assertEquals("昨日31.00", text(main, R.id.tv_yesterday_average_perice));
        assertEquals("3", text(main, R.id.tv_manager_shop_count));
        assertEquals("3", text(main, R.id.tv_manager_rider_count));
        // The pending row is visible because orders are waiting to be handled; here there are two.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_wait_order).getVisibility());
        assertEquals("您有 2个订单待处理", text(main, R.id.tv_manager_order_count));

        // Tapping the pending count opens the order tab with the not-yet-taken status radio
        // already checked.
        click(main.findViewById(R.id.tv_manager_order_count));
        await(() -> !fragment(main, ManagerOrderFragment.class).isHidden());
        assertTrue(fragment(main, ManagerHomeFragment.class).isHidden());
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_no_get_order)).isChecked());
    }

    @Test
    public void homeHidesAmountsWithoutSeeAmountRight() {
        // Clearing is_see_amount on the manager row before login masks money and order figures
        // with stars, while the shop count still shows.
        server.row("users", 2).addProperty("is_see_amount", 0);
        loginManager();
        ManagerMainActivity main = start(ManagerMainActivity.class);
        await(() -> text(main, R.id.tv_today_amount).length() > 0);
        assertEquals("***", text(main, R.id.tv_today_amount));
        assertEquals("***", text(main, R.id.tv_today_order));
        assertEquals("***", text(main, R.id.tv_today_average_perice));
        assertEquals("昨日***", text(main, R.id.tv_yesterday_amount));
        assertEquals("3", text(main, R.id.tv_manager_shop_count));
    }

    @Test
    public void gridOpensEachRoleScreenTakesAComplaintInviteAndLogout() {
        loginManager();
        ManagerMainActivity main = start(ManagerMainActivity.class);
        GridView grid = main.findViewById(R.id.gv_data);
        // Ten cells in all: nine role screens, then logout at index 9.
        await(() -> count(grid) == 10);
        List<Class<?>> screens = Arrays.asList(ManagerBalanceActivity.class, ManagerStatisticsDataActivity.class,
                SellerWithdrawalActivity.class, CustomerManagerActivity.class, RiderManagerActivity.class,
                ManagerStoreListActivity.class, ManagerCommentActivity.class, SellerApplyEnterActivity.class,
                ComplaintsActivity.class);
        // Each assertion's message is the cell's label, so a failure names the cell that opened
        // the wrong screen.
        for (int i = 0; i < 9; i++) {
            assertEquals(text(row(grid, i), R.id.tv_item_name),
                    screens.get(i), nextScreen(clickCell(main, grid, i)));
        }
        click(main.findViewById(R.id.tv_invite));
        assertEquals(ShareWebActivity.class, nextScreen(main));
        // The complaints screen is started from the intent the complaint cell fired, so it gets
        // the same extras it gets in use.
        ComplaintsActivity complaint = start(ComplaintsActivity.class, shadowOf(clickCell(main, grid, 8)).getNextStartedActivity());
        // Picks the first option in the complaint grid before typing the text.
        click(row(complaint.findViewById(R.id.gv_data), 0));
        type(complaint, R.id.edit_content, "配送员态度很好，但是送餐有点慢");
        click(complaint.findViewById(R.id.bt_submit));
        // A submitted complaint becomes one row in the server's suggestions table.
        await(() -> server.table("suggestions").size() == 1);

        // The last cell asks for confirmation in a dialog before logging out.
        clickCell(main, grid, 9);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(LoginActivity.class, nextScreen(main));
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the activity so the call can feed straight into nextScreen.
     */
    private static ManagerMainActivity clickCell(ManagerMainActivity main, GridView grid, int i) {
        click(row(grid, i));
        return main;
    }
}
