/*
 * Shows a manager's revenue statistics as a seven-point line chart and a paged list, filtered by
 * campus (areaId), shop (shopId) and period type (date, month or year). Each filter change, pull
 * or load-more sets page and calls requestStatisticsData, whose reply comes back tagged 1 in the
 * three-argument dataBack, which redraws the chart and replaces or extends beanList. The campus
 * list (tag 2) and the shop list of a picked campus (tag 4) feed the two pickers, and a campus
 * must be picked before the shop picker opens, since shopBeanList stays null until then. The
 * adapter's itemClick callback asks for one row's details (tag 3) and shows them in a popup.
 */
package com.business.wanglibao.view.manager.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerArea;
import com.business.wanglibao.mode.bean.ManagerShopBean;
import com.business.wanglibao.mode.bean.ManagerStatistics;
import com.business.wanglibao.mode.bean.StatisticalListBean;
import com.business.wanglibao.mode.bean.StatisticsBody;
import com.business.wanglibao.mode.utils.LineChartManager;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.business.wanglibao.view.manager.adapter.ManagerStatisticsAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerStatisticsDataActivity extends BaseActivity implements ManagerStatisticsAdapter.AdapterListener {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Passed to the adapter in initView and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<StatisticalListBean> beanList;
    private List<ManagerArea> schoolList;
    /**
     * Null until a campus other than the all-campuses entry is picked and its shop list arrives,
     * and set back to null when the all-campuses entry is picked, which makes the shop picker ask
     * for a campus first.
     */
    private List<ManagerShopBean> shopBeanList;

    /**
     * Positions the campus and shop pickers open on; page is the 1-based page sent with each
     * statistics request.
     */
    private int schoolIndex = 0;
    private int page = 1;
    private int shopIndex = 0;

    private ManagerStatisticsAdapter statisticsAdapter;

    /**
     * Period sent with each statistics request, switched between "date", "month" and "year" by the
     * three period buttons.
     */
    private String type = "date";
    /**
     * Both ids start at 0, the same id the prepended all-campuses and all-shops entries carry, so
     * the first request uses the same ids as picking those entries.
     */
    private int areaId;
    private int shopId;
    /**
     * Saved in itemClick so that the tag-3 reply can hand it to the popup, since dataBack receives
     * only the data.
     */
    private String format_date;


    @Override
    public void initView() {
        setTitle("统计数据");
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        statisticsAdapter = new ManagerStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);

        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Statistics and the campus list are requested together; the tags 1 and 2 tell their
        // replies apart in the two dataBack methods.
        requestStatisticsData(true);
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_statistics_data;
    }

    /**
     * Campus and shop clicks open a picker whose choice returns in optionsBack as mod 1 or 2; the
     * period buttons change type, restart at page 1 and reload with the loading view shown.
     */
    @OnClick({R.id.rl_area, R.id.rl_shop, R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                if (schoolList == null) {
                    return;
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择区域", list, getActivity(), this, schoolIndex, 1);
                break;
            case R.id.rl_shop:
                // Null covers both cases where no shop list applies: no campus picked yet, or the
                // all-campuses entry picked.
                if (shopBeanList == null) {
                    showInfo("请先选择校区");
                    return;
                }
                if (shopBeanList.size() < 1) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                List<String> shopNames = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shopNames.add(shopBeanList.get(i).getShop_name());
                }
                PickerViewUtil.showOptionsList("选择店铺", shopNames, getActivity(), this, shopIndex, 2);
                break;
            case R.id.rbt_by_day:
                type = "date";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_month:
                type = "month";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_year:
                type = "year";
                page = 1;
                requestStatisticsData(true);

                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh restarts at page 1 without the full loading view; the refresh header is
        // closed in finishBack.
        page = 1;
        requestStatisticsData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Load-more asks for the next page; onXLoadMoreFailed takes the increment back.
        page++;
        requestStatisticsData(false);
    }

    /**
     * Every filter and the page go into each request, so callers set them before calling; the
     * trailing 1 tags the reply for the three-argument dataBack.
     */
    private void requestStatisticsData(boolean showloading) {
        if (showloading) {
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).managerStatistics(areaId, shopId, type, page, this, 1);
    }

    private void requestShopList() {
        // Asks for the shops of the current areaId; the reply, tagged 4, replaces shopBeanList in
        // dataBack.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(areaId, 1000, 1, this, 4);
    }

    /**
     * Uses the row's own type and date rather than the activity's fields, together with the
     * current area and shop filters.
     */
    @Override
    public void itemClick(StatisticalListBean bean, String type, String format_date) {
        this.format_date = format_date;
        HttpClient.getInstance(getContext()).getManagerStatisticsInfo(areaId, shopId, type, format_date, this, 3);
    }

    @Override
    public void dataBack(Object data, int mod) {
        super.dataBack(data, mod);
        switch (mod) {
            case 2://获取校区数据
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (areaList == null) return;
                // Cleared before refilling so a repeated reply does not add the same campuses
                // twice; only areas whose type is 0 are kept.
                schoolList.clear();
                for (ManagerArea area : areaList) {
                    if (area.getType() == 0) {
                        schoolList.add(area);
                    }
                }

                // The all-campuses entry with area id 0 goes first only when at least one campus
                // remains, so picker index 0 maps to areaId 0; with none, the list stays empty and
                // the label is left as it was.
                if (schoolList.size() > 0) {
                    ManagerArea area = new ManagerArea();
                    area.setArea_id(0);
                    area.setAddress("全部校区");
                    schoolList.add(0, area);
                    tvSchoolName.setText("全部校区");
                }
                break;
            case 3://获取当日收入详情
                List<StatisticsBody> statisticsInfoList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<StatisticsBody>>() {
                });
                // The popup gets the parsed detail list together with the date saved in itemClick.
                StatisticsInfoPopupWindow popupWindow = new StatisticsInfoPopupWindow(getActivity());
                popupWindow.setDataBean(statisticsInfoList, format_date);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case 4://获取店铺列表

                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                if (shopBeanList == null) {
                    shopBeanList = new ArrayList<>();
                }
                // A new shop list always sets the shop filter back to the all-shops id 0.
                shopId = 0;
                tvShopName.setText(shopBeanList.size() > 0 ? "全部店铺" : "暂无店铺");
                // "全部店铺" is only prepended when shops exist, so an empty campus keeps an empty
                // list. The shop picker then reports "该校区暂无店铺".
                if (shopBeanList.size() > 0) {
                    ManagerShopBean shopBean = new ManagerShopBean();
                    shopBean.setShop_id(0);
                    shopBean.setShop_name("全部店铺");
                    shopBeanList.add(0, shopBean);
                }
                break;
        }
    }

    @Override
    public void dataBack(Object data, int mod, Object period) {
        super.dataBack(data, mod, period);
        switch (mod) {
            case 1://请求数据报表
                // The chart is redrawn from every reply, load-more pages included.
                ManagerStatistics statistics = MyGsonUtil.getBeanByJson(data, ManagerStatistics.class);
                //初始化折线图
                initLineChart(statistics.getStatistical_chart());
                // Page 1 replaces the rows and later pages append, which lets refresh, filter
                // changes and load-more share this one handler.
                if (page == 1) {
                    beanList.clear();
                }
                List<StatisticalListBean> list = MyGsonUtil.getBeanListByJson(statistics.getStatistical_list().getData(),
                        new TypeToken<List<StatisticalListBean>>() {
                        });
                beanList.addAll(list);
                statisticsAdapter.notifyDataSetChanged();
                // period is the one the request was made with. The adapter uses it to
                // format rows.
                statisticsAdapter.setType((String) period);
                // The loading view's state is chosen from whether any rows remain after the merge.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
        }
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
        XRefreshComplete(refresh);
    }

    @Override
    public void optionsBack(String option, int index, int mod) {
        super.optionsBack(option, index);
        // Any picker choice restarts paging at 1.
        page = 1;
        switch (mod) {
            case 1://选择区域
                schoolIndex = index;
                tvSchoolName.setText(schoolList.get(index).getAddress());
                areaId = schoolList.get(index).getArea_id();
                // areaId 0 is the all-campuses entry, which has no shop list to fetch, so the shop
                // filter and shop list are reset here instead.
                if (areaId == 0) {
                    shopId = 0;
                    requestStatisticsData(true);
                    shopBeanList = null;
                    tvShopName.setText("全部店铺");
                    shopIndex = index;
                    return;
                }
                // The shop of the old campus is cleared first, as the shop list that arrives does.
                shopId = 0;
                requestStatisticsData(true);
                // Statistics reload at once with shopId 0 while the new campus's shop list is
                // fetched on its own.
                requestShopList();
                break;
            case 2://选择店铺
                shopIndex = index;
                tvShopName.setText(shopBeanList.get(index).getShop_name());
                // Index 0 is the prepended all-shops entry, so picking it sends shopId 0.
                shopId = shopBeanList.get(index).getShop_id();
                requestStatisticsData(true);
                break;
        }
    }


    /**
     * Draws only when the reply holds at least seven points, taking the first seven: total_amount
     * as y values, and each day string parsed and reformatted as month and day for the x labels. A
     * list of 5 points returns before touching the chart, leaving the previous one shown; a list
     * of 10 plots entries 0 to 6.
     */
    private void initLineChart(List<ManagerStatistics.StatisticalChartBean> beanList) {
        float[] floats = new float[7];
        if (beanList.size() < 7) {
            return;
        }
        for (int i = 0; i < 7; i++) {
            floats[i] = (float) beanList.get(i).getTotal_amount();
        }
        List<String> stringList = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            stringList.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(beanList.get(i).getDay())));
        }
        LineChartManager.setLineName("七日营收");
        LineData lineData = LineChartManager.initSingleLineChart(this, 7, stringList, floats);
        LineChartManager.initDataStyle(lineChart, lineData);
    }
}
