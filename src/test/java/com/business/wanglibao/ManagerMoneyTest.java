/*
 * Covers the manager's withdrawal request, the sales statistics screen and the sellers' withdrawal
 * records. The balance tests start from a screen given 565.30 as its total and check both the
 * server rows written and the shop balances left. The validation test checks that no rejected form
 * reaches the server. The statistics test needs a settle between the campus and shop picks,
 * because each pick starts its own request. The last test switches between the records and amounts
 * fragments, each with its own filter.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.business.wanglibao.view.manager.activity.ManagerBalanceActivity;
import com.business.wanglibao.view.manager.activity.ManagerStatisticsDataActivity;
import com.business.wanglibao.view.manager.activity.SellerWithdrawalActivity;
import com.business.wanglibao.view.manager.fragment.SellerAmountFragment;
import com.business.wanglibao.view.manager.fragment.SellerWithDrawRecordFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;

/** M5, M6, M11: the manager's withdrawal request, statistics and the sellers' withdrawals. */
public class ManagerMoneyTest extends AppTest {

    @Test
    public void withdrawFromOneShopByAlipay() {
        ManagerBalanceActivity balance = balanceScreen();
        open(balance.findViewById(R.id.ll_shop));
        // Shop index 1 is 东园小厨, shop 101.
        pick(1);
        assertEquals("东园小厨", text(balance, R.id.tv_shop_name));
        type(balance, R.id.edit_money, "100");
        click(balance.findViewById(R.id.rbt_alipay));
        type(balance, R.id.edit_alipay_number, "boss@example.com");
        click(balance.findViewById(R.id.tv_submit));
        // Five withdrawals exist beforehand, so one new row makes six.
        await(() -> server.table("withdrawals").size() == 6);
        JsonObject made = server.table("withdrawals").get(5).getAsJsonObject();
        assertEquals(101, made.get("shop_id").getAsInt());
        // The typed 100 is sent with two decimals.
        assertEquals("100.00", made.get("money").getAsString());
        assertEquals("boss@example.com", made.get("account").getAsString());
        // Shop 101 held 356.80; taking 100 leaves 256.80.
        assertEquals(256.8, server.row("shops", 101).get("balance").getAsDouble(), 0.001);
        await(() -> "提交成功".equals(toast()));
        // After success the screen moves on to the sellers' withdrawal list.
        assertEquals(SellerWithdrawalActivity.class, nextScreen(balance));
    }

    @Test
    public void withdrawAllShopsAsPreselectedByWechat() {
        ManagerBalanceActivity balance = balanceScreen();
        // With all shops selected, the amount is the whole balance, 565.30 shown as 565.3, and it
        // cannot be edited.
        assertEquals("565.3", text(balance, R.id.edit_money));
        assertFalse(balance.findViewById(R.id.edit_money).isEnabled());
        click(balance.findViewById(R.id.tv_submit));
        // One row is written per shop: three new rows after the five existing make eight, and
        // every shop is left at zero.
        await(() -> server.table("withdrawals").size() == 8);
        for (int shop : new int[]{101, 102, 103}) {
            assertEquals(0, server.row("shops", shop).get("balance").getAsDouble(), 0.001);
        }
        await(() -> "提交成功".equals(toast()));
    }

    @Test
    public void withdrawalFormValidationMessages() {
        ManagerBalanceActivity balance = balanceScreen();
        open(balance.findViewById(R.id.ll_shop));
        pick(1);
        EditText money = balance.findViewById(R.id.edit_money);
        View submit = balance.findViewById(R.id.tv_submit);
        // Empty, 0 and "." all count as not above zero and get the same message.
        click(submit);
        assertEquals("请输入大于0的提现金额", toast());
        money.setText("0");
        click(submit);
        assertEquals("请输入大于0的提现金额", toast());
        money.setText(".");
        click(submit);
        assertEquals("请输入大于0的提现金额", toast());
        // 356.81 is one cent above the shop's 356.80 balance; 356.80 passes this check.
        money.setText("356.81");
        click(submit);
        assertEquals("提现金额大于当前店铺余额", toast());
        money.setText("356.80");
        click(balance.findViewById(R.id.rbt_alipay));
        click(submit);
        assertEquals("请输入支付宝账号", toast());
        // Bank payout is refused because no card is on file.
        click(balance.findViewById(R.id.rbt_bank));
        click(submit);
        assertEquals("请在后台添加银行卡信息", toast());
        // Once every rejected submit has settled, the table still has its five rows.
        settle();
        assertEquals(5, server.table("withdrawals").size());
    }

    @Test
    public void statisticsByCampusShopAndPeriodWithRowDetails() {
        loginManager();
        ManagerStatisticsDataActivity stats = start(ManagerStatisticsDataActivity.class);
        ListView list = stats.findViewById(R.id.lv_data);
        await(() -> count(list) > 0);
        // The chart opens with seven points.
        assertEquals(7, ((LineChart) stats.findViewById(R.id.line_chart)).getData().getDataSet().getEntryCount());
        assertEquals("全部校区", text(stats, R.id.tv_school_name));
        open(stats.findViewById(R.id.rl_area));
        pick(1);
        assertEquals("东校区", text(stats, R.id.tv_school_name));
        settle();  // the campus's report arrives before the shop asks for its own
        open(stats.findViewById(R.id.rl_shop));
        pick(2);
        assertEquals("东园茶饮", text(stats, R.id.tv_shop_name));
        await(() -> count(list) == 2);
        // The shop's first row is dated five days back, with sales of 20.00.
        assertEquals(LocalDate.now().minusDays(5).toString(), text(row(list, 0), R.id.tv_time));
        assertEquals("¥20.00", text(row(list, 0), R.id.tv_sale_money));

        // By month, the same days are grouped under the year-month that the date five days back
        // falls in.
        click(stats.findViewById(R.id.rbt_by_month));
        String month = YearMonth.from(LocalDate.now().minusDays(5)).toString();
        await(() -> month.equals(text(row(list, 0), R.id.tv_time)));
        // Tapping a month row opens a popup titled with that month that lists its entries.
        click(row(list, 0));
        await(() -> popup() != null);
        PopupWindow popup = popup();
        assertEquals(month, text(popup.getContentView(), R.id.tv_title));
        assertTrue(count(popup.getContentView().findViewById(R.id.lv_data)) > 0);

        open(stats.findViewById(R.id.rl_area));
        pick(2);
        // Picking another campus resets the shop to all shops and reloads the list.
        settle();
        assertEquals("西校区 全部店铺", text(stats, R.id.tv_school_name) + " " + text(stats, R.id.tv_shop_name));
        assertTrue(count(list) > 0);
    }

    @Test
    public void sellerWithdrawalRecordsAndAmountsByCampus() {
        loginManager();
        SellerWithdrawalActivity screen = start(SellerWithdrawalActivity.class);
        Fragment records = fragment(screen, SellerWithDrawRecordFragment.class);
        Fragment amounts = fragment(screen, SellerAmountFragment.class);
        ListView recordList = records.getView().findViewById(R.id.lv_data);
        await(() -> count(recordList) == 3);
        open(records.getView().findViewById(R.id.tv_withdraw_status));
        pick(2);
        await(() -> count(recordList) == 1);
        assertEquals("东园小厨", text(row(recordList, 0), R.id.tv_name));

        assertTrue(amounts.isHidden());
        click(screen.findViewById(R.id.rbt_transaction_record));
        assertFalse(amounts.isHidden());
        assertTrue(records.isHidden());
        ListView amountList = amounts.getView().findViewById(R.id.lv_data);
        await(() -> count(amountList) == 3);
        open(amounts.getView().findViewById(R.id.ll_select_school));
        pick(2);
        await(() -> count(amountList) == 1);
        assertEquals("西苑面馆", text(row(amountList, 0), R.id.tv_shop_name));
    }

    private static ManagerBalanceActivity balanceScreen() {
        loginManager();
        // The total is passed as the data_key1 extra, and the screen shows it as given.
        ManagerBalanceActivity balance = start(ManagerBalanceActivity.class, new Intent().putExtra("data_key1", "565.30"));
        await(() -> "565.30".equals(text(balance, R.id.tv_balance)));
        assertEquals("全部店铺", text(balance, R.id.tv_shop_name));
        return balance;
    }
}
