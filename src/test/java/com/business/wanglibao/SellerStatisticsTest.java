/*
 * Walks through the statistics screen: a seven-point week chart per shop, the income list by day,
 * month or year with a popup of one period's rows, and the goods ranking with its sort picker. The
 * shop picker drives both the chart and the income list. The paging tests first add rows to the
 * server so that a second page exists. weekTotal sums the chart's points, so a shop switch can be
 * checked by its total: 233 for all shops and 195 for the shop at picker position 1.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.business.wanglibao.mode.bean.GoodsStatistical;
import com.business.wanglibao.mode.bean.StatisticalBean;
import com.business.wanglibao.view.seller.activity.StatisticsDataActivity;
import com.business.wanglibao.view.seller.fragment.GoodsStatisticsFragment;
import com.business.wanglibao.view.seller.fragment.IncomeStatisticsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

/** S18 statistics: the week chart per shop, income by period with row details, goods; and the lists' paging. */
public class SellerStatisticsTest extends AppTest {

    @Test
    public void weekChartPerShopIncomeDetailsAndGoodsTab() {
        loginSeller();
        StatisticsDataActivity screen = start(StatisticsDataActivity.class);
        LineChart chart = screen.findViewById(R.id.line_chart);
        View income = fragment(screen, IncomeStatisticsFragment.class).getView();
        ListView rows = income.findViewById(R.id.lv_data);
        await(() -> chart.getData() != null && count(rows) == 5);
        assertEquals(7, chart.getData().getDataSet().getEntryCount());
        assertEquals(233f, weekTotal(chart), 0.01f);

        click(screen.findViewById(R.id.ll_store));
        pick(1);
        await(() -> Math.abs(weekTotal(chart) - 195f) < 0.01f);
        assertEquals("东园小厨", text(screen, R.id.tv_store_name));

        // The picked shop's income list has four day rows.
        await(() -> count(rows) == 4);
        click(income.findViewById(R.id.rbt_by_month));
        // A month row is labelled yyyy-MM, the first seven characters of the ISO date five days
        // back.
        String month = LocalDate.now().minusDays(5).toString().substring(0, 7);
        await(() -> month.equals(((StatisticalBean) rows.getAdapter().getItem(count(rows) - 1)).getDay()));
        click(row(rows, count(rows) - 1));
        // Tapping the month row opens a popup titled with that month and listing six rows.
        await(() -> popup() != null && popup().getContentView().findViewById(R.id.tv_title) != null);
        assertEquals(month, text(popup().getContentView(), R.id.tv_title));
        assertEquals(6, count(popup().getContentView().findViewById(R.id.lv_data)));

        // The goods tab stays hidden until tab 1 of the tab layout is selected.
        Fragment goods = fragment(screen, GoodsStatisticsFragment.class);
        assertTrue(goods.isHidden());
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        assertFalse(goods.isHidden());
        ListView goodsRows = goods.getView().findViewById(R.id.lv_data);
        await(() -> count(goodsRows) == 4);
        assertEquals(3, ((GoodsStatistical) goodsRows.getAdapter().getItem(0)).getTotal_num());
        click(goods.getView().findViewById(R.id.tv_sale_count));
        // Sort position 2 reorders the goods, so the first row's total count drops from 3 to 2 and
        // the label changes.
        pick(2);
        await(() -> ((GoodsStatistical) goodsRows.getAdapter().getItem(0)).getTotal_num() == 2);
        assertEquals("按差评", text(goods.getView(), R.id.tv_sale_count));
    }

    @Test
    public void incomePagesAppendAndAPeriodSwitchStartsAgain() {
        // Twelve copies of order 1005, dated 10 to 21 days back, add day rows: ten show first and
        // 17 after a load more.
        for (int i = 0; i < 12; i++) {
            JsonObject copy = server.row("orders", 1005).deepCopy();
            copy.addProperty("order_id", 2000 + i);
            copy.addProperty("created_at", LocalDate.now().minusDays(10 + i) + " 12:00:00");
            server.table("orders").add(copy);
        }
        loginSeller();
        StatisticsDataActivity screen = start(StatisticsDataActivity.class);
        View income = fragment(screen, IncomeStatisticsFragment.class).getView();
        ListView rows = income.findViewById(R.id.lv_data);
        await(() -> count(rows) == 10);
        ((SmartRefreshLayout) income.findViewById(R.id.refresh)).autoLoadMore();
        await(() -> count(rows) == 17);
        // Picking a shop starts the list over from page one.
        click(screen.findViewById(R.id.ll_store));
        pick(1);
        settle();
        assertEquals(10, count(rows));
        // Grouped by year, the rows fall to fewer than three.
        click(income.findViewById(R.id.rbt_by_year));
        await(() -> count(rows) < 3);
    }

    @Test
    public void goodsLoadMoreThatFailedAsksForTheSamePageAgain() {
        // Ten more lines on order 1011 give the goods list more than one page.
        JsonArray lines = server.row("orders", 1011).getAsJsonArray("order_goods");
        for (int i = 0; i < 10; i++) {
            JsonObject line = lines.get(0).getAsJsonObject().deepCopy();
            line.addProperty("goods_id", 400 + i);
            lines.add(line);
        }
        loginSeller();
        StatisticsDataActivity screen = start(StatisticsDataActivity.class);
        View goods = fragment(screen, GoodsStatisticsFragment.class).getView();
        ListView rows = goods.findViewById(R.id.lv_data);
        SmartRefreshLayout refresh = goods.findViewById(R.id.refresh);
        await(() -> count(rows) == 10);
        // Changing the user's role on the server makes the next load more fail with the
        // no-permission message.
        server.row("users", 1).addProperty("role", "manager");
        refresh.autoLoadMore();
        await(() -> "当前账号无权进行此操作".equals(toast()));
        // Once the role is back to seller and a second of main-looper time has passed, a new load
        // more must append rows beyond the first ten.
        server.row("users", 1).addProperty("role", "seller");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        refresh.autoLoadMore();
        await(() -> count(rows) > 10);
    }

    /**
     * Adds up the y value of every entry in the chart's data set; an empty set gives 0.
     */
    private static float weekTotal(LineChart chart) {
        LineDataSet set = chart.getData().getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        return total;
    }
}
