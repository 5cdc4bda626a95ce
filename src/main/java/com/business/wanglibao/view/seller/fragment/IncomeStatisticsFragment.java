/*
 * Shows a shop's income statistics as a paged list grouped by day, month or year, and opens a
 * detail popup when a row is tapped. The shop arrives through setShopBean, and the day/month/year
 * buttons, pull-to-refresh and load-more all change the shared type and page fields and then call
 * requestEarningsStatistics. Replies come back through two dataBack overloads keyed by request
 * code: code 1 fills or extends the list, code 2 carries one row's details into a
 * StatisticsInfoPopupWindow. initData must run before any reply, since the list and adapter are
 * created there.
 */
package com.business.wanglibao.view.seller.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.bean.StatisticalBean;
import com.business.wanglibao.mode.bean.StatisticsBody;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.customview.ShowAllListView;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.business.wanglibao.view.seller.adapter.IncomeStatisticsAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatisticsFragment extends BaseFragment implements IncomeStatisticsAdapter.AdapterListener {
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.radio_gp)
    RadioGroup radioGroup;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ShopBean shopBean;
    private List<StatisticalBean> beanList;
    private IncomeStatisticsAdapter statisticsAdapter;
    /**
     * Grouping sent with each list request; it starts as "date", the same value the by-day button
     * sets.
     */
    private String type = "date";
    /**
     * 1-based page number; while it is 1 the next code-1 reply replaces the list instead of
     * appending.
     */
    private int page = 1;
    /**
     * Remembered from the last itemClick so the code-2 reply can label its popup with it.
     */
    private String format_date;

    @Override
    protected int getLayout() {
        return R.layout.fragment_income_statistics;
    }

    @Override
    public void initView() {
        // no_data_layout is the view the LoadingLayout shows when it is switched to its empty
        // state.
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
        refresh.setEnableAutoLoadMore(true);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        statisticsAdapter = new IncomeStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
    }

    @OnClick({R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        // The default branch keeps the current type, though page is still reset and the list
        // reloaded.
        switch (view.getId()) {
            case R.id.rbt_by_day:
                type = "date";

                break;
            case R.id.rbt_by_month:
                type = "month";

                break;
            case R.id.rbt_by_year:
                type = "year";

                break;
            default:
                break;
        }
        page = 1;
        // Passing true shows the full loading state, unlike the pull gestures below, which pass
        // false because the refresh layout shows its own progress.
        requestEarningsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestEarningsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with two pages shown page is 2; a pull-up makes it 3 and requests that page,
        // and the reply is appended since page is not 1.
        page++;
        requestEarningsStatistics(false);
    }

    @Override
    public void onXLoadMoreFailed() {
        super.onXLoadMoreFailed();
        // The failed load-more gives its page back, so the next pull asks for that page again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // The refresh layout is handed to XRefreshComplete here; neither dataBack overload touches
        // refresh.
        XRefreshComplete(refresh);
    }

    /**
     * Setting a shop immediately loads statistics for it, with the current type, from page 1.
     */
    public void setShopBean(ShopBean bean) {
        this.shopBean = bean;
        page = 1;
        requestEarningsStatistics(true);
    }

    /**
     * 请求收益统计
     */
    private void requestEarningsStatistics(boolean isLoading) {
        // Without a shop no request is sent and the user gets a prompt instead.
        if (shopBean == null) {
            showInfo("请选择店铺");
            return;
        }
        if (isLoading) {
            loading.showLoading();
        }
        // Request code 1 routes the reply to the three-argument dataBack, where period is cast to
        // String and used as the adapter type.
        HttpClient.getInstance(getContext()).getEarningsStatistics(shopBean.getShop_id(), type, page, this, 1);
    }

    /**
     * 收益统计点击事件
     */
    @Override
    public void itemClick(StatisticalBean bean, String type, String format_date) {
        this.format_date = format_date;
        // Uses the type handed over by the adapter, not this fragment's type field; shopBean is
        // read directly, and rows reach the adapter only through a code-1 reply to a request made
        // while a shop was set.
        HttpClient.getInstance(getContext()).getSellerStatisticsInfo(shopBean.getShop_id(), type, format_date, this, 2);
    }

    @Override
    public void dataBack(Object result, int requestCode) {
        super.dataBack(result, requestCode);
        // Only code 2 is handled in this overload; list replies arrive through the three-argument
        // one.
        if (requestCode == 2) {
            List<StatisticsBody> bodyList = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<StatisticsBody>>() {
            });
            StatisticsInfoPopupWindow popupWindow = new StatisticsInfoPopupWindow(getActivity());
            popupWindow.setDataBean(bodyList, format_date);
            // The popup is anchored to the bottom of the root layout, so llRoot must still be
            // bound when the reply arrives.
            popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dataBack(Object result, int requestCode, Object period) {
        super.dataBack(result, requestCode, period);
        if (requestCode == 1) {
            // This local list shadows the field; the field, which is the list passed to the
            // adapter in initData, is reached through this.beanList.
            List<StatisticalBean> beanList = MyGsonUtil.getBeanListByData(result, new TypeToken<List<StatisticalBean>>() {
            });
            // Example: page 1 with 10 rows leaves 10; load-more page 2 with 8 rows gives 18; a
            // refresh resets page to 1 and the next reply replaces all 18.
            if (page == 1) {
                this.beanList.clear();
            }
            this.beanList.addAll(beanList);
            statisticsAdapter.setType((String) period);
            // The flag is false only when no rows are held; an empty later page keeps it true
            // because earlier rows remain.
            Tools.showLoading(loading, this.beanList.size() > 0);
        }
    }
}
