/*
 * Covers the seller's balance screen, its records and transaction tabs, and the withdraw form, and
 * checks both what the screens show and what the server holds afterwards. The balances fit
 * together: shop 101 holds 356.8 and shop 102 holds 120, so the total shows 476.80. Withdrawing 20
 * from shop 102 leaves 100 there and 456.80 in total. openBalance reaches the balance screen the
 * way the home grid does, and openWithdraw goes one step further to the form that screen starts
 * for a result.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListView;

import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.view.common.activity.WebContentActivity;
import com.business.wanglibao.view.seller.activity.AccountBalanceActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.business.wanglibao.view.seller.activity.SellerBalanceActivity;
import com.business.wanglibao.view.seller.fragment.GetCashFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** S8 balance with its two tabs and the poundage page, S9 withdraw. */
public class SellerMoneyTest extends AppTest {

    @Test
    public void balanceShowsTotalRecordsTransactionsAndPoundage() {
        AccountBalanceActivity balance = openBalance();
        assertEquals("476.80", text(balance, R.id.tv_balance));
        List<Fragment> tabs = balance.getSupportFragmentManager().getFragments();
        ListView records = tabs.get(0).getView().findViewById(R.id.lv_data);
        // Tab 0 lists the two withdrawal records.
        await(() -> count(records) == 2);
        click(balance.findViewById(R.id.rbt_transaction_record));
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
        ListView orders = tabs.get(1).getView().findViewById(R.id.lv_data);
        await(() -> count(orders) > 0);
        // Every order on the transaction tab has status 4.
        for (int i = 0; i < count(orders); i++) {
            assertEquals(4, ((OrderBean) orders.getAdapter().getItem(i)).getOrder_status());
        }
        // The fee link opens the web screen on the service-charge page under the server's base
        // URL.
        click(balance.findViewById(R.id.tv_poundage));
        Intent web = shadowOf(balance).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "web/page/service_charge", web.getStringExtra("data_key2"));
    }

    @Test
    public void withdrawFromOneShopThenAllShopsLowersServerBalances() {
        AccountBalanceActivity balance = openBalance();
        click(balance.findViewById(R.id.bt_get_cash));
        // The form is started for a result, so its result can be handed back to the balance screen
        // later.
        Intent request = shadowOf(balance).getNextStartedActivityForResult().intent;
        SellerBalanceActivity one = start(SellerBalanceActivity.class, request);
        assertEquals("东园小厨", text(one, R.id.tv_shop_name));
        // Picker position 2 switches the form to shop 102, the shop whose server balance drops
        // below.
        click(one.findViewById(R.id.ll_shop));
        pick(2);
        assertEquals("东园茶饮", text(one, R.id.tv_shop_name));
        // Paying by Alipay needs an account, which the server stores on the user once the
        // withdrawal goes through.
        click(one.findViewById(R.id.rbt_alipay));
        type(one, R.id.edit_alipay_number, "seller@example.com");
        type(one, R.id.edit_money, "20");
        click(one.findViewById(R.id.tv_submit));
        await(one::isFinishing);
        assertEquals("提现申请提交成功", toast());
        assertEquals(100.0, server.row("shops", 102).get("balance").getAsDouble(), 0);
        assertEquals("seller@example.com", server.row("users", 1).get("alipay_number").getAsString());
        // Passing back the form's result code leads the balance screen to show the new total,
        // 476.80 - 20 = 456.80.
        shadowOf(balance).receiveResult(request, shadowOf(one).getResultCode(), null);
        await(() -> "456.80".equals(text(balance, R.id.tv_balance)));

        SellerBalanceActivity all = start(SellerBalanceActivity.class, request);
        click(all.findViewById(R.id.ll_shop));
        // Picker position 0 means all shops. The amount is set to the full 476.80 and locked, and
        // submitting it empties both shops.
        pick(0);
        assertEquals("476.80", text(all, R.id.edit_money));
        assertFalse(all.findViewById(R.id.edit_money).isEnabled());
        click(all.findViewById(R.id.rbt_wx));
        click(all.findViewById(R.id.tv_submit));
        await(all::isFinishing);
        assertEquals(0.0, server.row("shops", 101).get("balance").getAsDouble(), 0);
        assertEquals(0.0, server.row("shops", 102).get("balance").getAsDouble(), 0);
    }

    @Test
    public void withdrawFormValidationMessages() {
        SellerBalanceActivity screen = openWithdraw();
        // An empty amount, zero and a lone dot all count as no amount. 400 is above shop 101's
        // 356.8.
        String[] amounts = {"", "0", ".", "400"};
        String[] messages = {"请输入大于0的提现金额", "请输入大于0的提现金额", "请输入大于0的提现金额", "提现金额大于当前店铺余额"};
        for (int i = 0; i < amounts.length; i++) {
            type(screen, R.id.edit_money, amounts[i]);
            click(screen.findViewById(R.id.tv_submit));
            assertEquals(messages[i], toast());
        }
        // The take-all link fills in shop 101's whole balance, written without a trailing zero.
        click(screen.findViewById(R.id.tv_all_money));
        assertEquals("356.8", text(screen, R.id.edit_money));
        // With an amount set, Alipay without an account and bank without a bound card are each
        // refused.
        click(screen.findViewById(R.id.rbt_alipay));
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入支付宝账号", toast());
        click(screen.findViewById(R.id.rbt_bank));
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请去绑定银行卡号码", toast());
        // None of the refusals submits anything: the form stays open and shop 101 keeps its
        // balance.
        settle();
        assertFalse(screen.isFinishing());
        assertEquals(356.8, server.row("shops", 101).get("balance").getAsDouble(), 0);
    }

    @Test
    public void withdrawalOverTheServerBalanceIsRefusedWithItsMessage() {
        SellerBalanceActivity screen = openWithdraw();
        // The server balance drops to 50 after the form has loaded 356.8, so the form's own check
        // lets 100 through and only the server refuses it.
        server.row("shops", 101).addProperty("balance", 50.0);
        int records = server.table("withdrawals").size();
        type(screen, R.id.edit_money, "100");
        // Toasts are cleared so that the wait below sees only the one this submit produces. The
        // submit button coming back enabled marks the end of the request.
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_submit));
        await(() -> toast() != null && screen.findViewById(R.id.tv_submit).isEnabled());
        assertEquals("提现金额大于当前店铺余额", toast());
        assertFalse(screen.isFinishing());
        // The refused request changes neither the balance nor the number of withdrawal rows.
        assertEquals(50.0, server.row("shops", 101).get("balance").getAsDouble(), 0);
        assertEquals(records, server.table("withdrawals").size());
    }

    @Test
    public void withdrawalRecordsPagingAppendsAndStopsAtTheLastPage() {
        // Twelve copies of record 1201 with new ids join the two existing records, 14 in all: ten
        // on the first page and four on the second.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = server.row("withdrawals", 1201).deepCopy();
            copy.addProperty("withdrawal_id", 1210 + i);
            server.table("withdrawals").add(copy);
        }
        AccountBalanceActivity balance = openBalance();
        GetCashFragment cash = (GetCashFragment) balance.getSupportFragmentManager().getFragments().get(0);
        ListView records = cash.getView().findViewById(R.id.lv_data);
        await(() -> count(records) == 10);
        cash.onXLoadMore();
        await(() -> count(records) == 14);
        // A further load past the last page adds nothing.
        cash.onXLoadMore();
        settle();
        assertEquals(14, count(records));
    }

    /** The balance screen as the home grid's first item opens it. */
    private AccountBalanceActivity openBalance() {
        loginSeller();
        MainActivity main = start(MainActivity.class);
        // Waiting for today's figures lets the home screen finish loading before its grid is
        // tapped.
        await(() -> text(main, R.id.tv_today_order).length() > 0);
        GridView grid = main.findViewById(R.id.gv_data);
        // Earlier intents are dropped, so the next started activity is the one from the grid tap.
        shadowOf(main).clearNextStartedActivities();
        click(row(grid, 0));
        AccountBalanceActivity balance = start(AccountBalanceActivity.class, shadowOf(main).getNextStartedActivity());
        // The balance text contains a dot only once the amount has loaded.
        await(() -> text(balance, R.id.tv_balance).contains("."));
        return balance;
    }

    private SellerBalanceActivity openWithdraw() {
        AccountBalanceActivity balance = openBalance();
        click(balance.findViewById(R.id.bt_get_cash));
        // The withdraw form is started for a result by the balance screen's cash button.
        return start(SellerBalanceActivity.class, shadowOf(balance).getNextStartedActivityForResult().intent);
    }
}
