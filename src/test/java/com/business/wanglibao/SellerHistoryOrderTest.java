/*
 * Drives the seller's history order screen through its shop picker, order-number search and date
 * range, then checks paging and the messages for bad input. Each test logs in as a seller, starts
 * the screen and waits for a first page of ten orders before it acts. A search replaces the list,
 * a load-more appends to it and a refresh returns it to the first page.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.view.common.activity.OrderDetailsActivity;
import com.business.wanglibao.view.seller.activity.HistoryOrderActivity;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;

/** S13 history orders: search by shop, order number and dates, rows open the details; paging and validation. */
public class SellerHistoryOrderTest extends AppTest {

    @Test
    public void historySearchesByShopNumberAndDatesAndOpensARow() {
        // Order 1010 gets an empty goods list so that a later row can show whether a reused row
        // view is cleared.
        server.row("orders", 1010).add("order_goods", new JsonArray());
        loginSeller();
        HistoryOrderActivity screen = start(HistoryOrderActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        TextView shop = screen.findViewById(R.id.tv_store_name);
        await(() -> count(list) == 10 && "全部店铺".equals(shop.getText().toString()));

        click(screen.findViewById(R.id.ll_store));
        // Picker position 2 narrows the list to that shop's two orders.
        pick(2);
        await(() -> count(list) == 2);
        assertEquals("东园茶饮", shop.getText().toString());

        EditText number = screen.findViewById(R.id.edit_order_number);
        number.setText("WL202401009");
        // The number search returns only order 1009.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(list) == 1 && orderAt(list, 0) == 1009);

        click(screen.findViewById(R.id.tv_start_time));
        // The first date picked sets the start of the range and the second sets the end. A date
        // search also empties the number field.
        pickDate(LocalDate.now().minusDays(6));
        pickDate(LocalDate.now().minusDays(5));
        await(() -> count(list) == 2 && orderAt(list, 1) == 1010);
        assertEquals("", number.getText().toString());
        // The adapter is asked for row 1 with row 0's view as the view to reuse, so any content
        // left over from the other order would show up here.
        View reused = list.getAdapter().getView(1, row(list, 0), list);  // 1010 has no goods
        assertEquals("", text(reused, R.id.tv_order_content));

        // Tapping a row opens the order details screen.
        click(row(list, 0));
        assertEquals(OrderDetailsActivity.class, nextScreen(screen));
    }

    @Test
    public void historyPagesAppendAndARefreshStartsAgain() {
        loginSeller();
        HistoryOrderActivity screen = start(HistoryOrderActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        await(() -> count(list) == 10);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh);
        // Load more adds the remaining three orders to the first ten, for 13 rows.
        refresh.autoLoadMore();
        await(() -> count(list) == 13);
        // Two seconds of main-looper time pass before the refresh, which then brings the list back
        // to the first ten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoRefresh();
        await(() -> count(list) == 10);
    }

    @Test
    public void historyValidationMessages() {
        loginSeller();
        HistoryOrderActivity screen = start(HistoryOrderActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        await(() -> count(list) == 10);
        ((EditText) screen.findViewById(R.id.edit_order_number)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入订单编号", toast());

        click(screen.findViewById(R.id.tv_end_time));
        // An end date in the future is rejected with its own message.
        pickDate(LocalDate.now().plusDays(1));
        assertEquals("开始时间不能大于当前时间", toast());

        click(screen.findViewById(R.id.tv_start_time));
        // A start date later than the end date (two days back against three) is refused. After the
        // screen settles, the start field is still empty and the ten-row list is unchanged.
        pickDate(LocalDate.now().minusDays(2));
        pickDate(LocalDate.now().minusDays(3));
        assertEquals("开始时间不能大于结束时间", toast());
        settle();
        assertEquals("", text(screen, R.id.tv_start_time));
        assertEquals(10, count(list));
    }

    /**
     * Reads the order id of the adapter's item at i, which must be an OrderBean.
     */
    private static int orderAt(ListView list, int i) {
        return ((OrderBean) list.getAdapter().getItem(i)).getOrder_id();
    }
}
