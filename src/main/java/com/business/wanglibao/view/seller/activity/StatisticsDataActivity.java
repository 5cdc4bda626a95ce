/*
 * Shows revenue and goods statistics for one shop or for all shops. initView adds both fragments
 * to one container with income visible, and adds two tabs whose selection swaps which fragment is
 * shown. initData requests the shop list (apiCode 1). When that list is non-empty, an all-shops
 * ShopBean is put first and selected. Selecting a shop, at load or from the picker, updates the
 * name, the logo and both fragments, then requests seven-day revenue (apiCode 2), which
 * initLineChart draws.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.bean.StatisticalBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.LineChartManager;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.seller.fragment.GoodsStatisticsFragment;
import com.business.wanglibao.view.seller.fragment.IncomeStatisticsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @PackageName: com.business.wanglibao.view.seller.activity
 * @ClassName: StatisticsDataActivity
 * @Description: 统计数据
 */
public class StatisticsDataActivity extends BaseActivity {

    private IncomeStatisticsFragment incomeStatisticsFragment;
    private GoodsStatisticsFragment goodsStatisticsFragment;

    /**
     * Kept in tab order, income at 0 and goods at 1, because onTabSelected indexes it by tab
     * position.
     */
    private List<Fragment> fragments;
    private int index;
    /**
     * Tab currently shown; it starts at 0 to match the initial show of the income fragment.
     */
    private int currentTabIndex;
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private ShopBean currentShopBean;
    private List<ShopBean> shopBeanList;

    /**
     * Position of the selected shop in shopBeanList, used as the picker's starting position.
     */
    private int storeIndex = 0;

    @Override
    public void initView() {
        setTitle("统计数据");
        fragments = new ArrayList<>();
        removeRestoredFragments();
        incomeStatisticsFragment = new IncomeStatisticsFragment();
        goodsStatisticsFragment = new GoodsStatisticsFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Both fragments are new instances, so both branches add them and fragments receives them
        // in tab order.
        if (!incomeStatisticsFragment.isAdded()) {
            transaction.add(R.id.fragment_container4, incomeStatisticsFragment);
            fragments.add(incomeStatisticsFragment);
        }
        if (!goodsStatisticsFragment.isAdded()){
            transaction.add(R.id.fragment_container4, goodsStatisticsFragment);
            fragments.add(goodsStatisticsFragment);
        }
        transaction.show(incomeStatisticsFragment).hide(goodsStatisticsFragment);
        transaction.commit();
        tabLayout.addTab(tabLayout.newTab().setText("营收统计"));
        tabLayout.addTab(tabLayout.newTab().setText("商品统计"));
        setTabLayoutMargin(tabLayout, 60, 60);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @OnClick(R.id.ll_store)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_store) {
            List<String> nameList = new ArrayList<>();
            // Names follow shopBeanList order, so the picker position maps straight back to a list
            // index.
            for(int i = 0; i < shopBeanList.size(); i++){
                nameList.add(shopBeanList.get(i).getShop_name());
            }
            if (nameList.size() > 0) {
                PickerViewUtil.showOptionsList("选择店铺", nameList, getActivity(),
                        this, storeIndex);
            }else {
                showInfo("暂无店铺");
            }
        }
    }

    @Override
    public void dataBack(Object result, int apiCode) {
        super.dataBack(result, apiCode);
        switch (apiCode) {
            case 1:
                List<ShopBean> shopBeans = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<ShopBean>>(){});
                if (shopBeans == null) {
                    return;
                }
                shopBeanList.clear();
                // The all-shops entry is created only when at least one shop is returned, giving a
                // list like [all, shop A, shop B]. With no shops the list stays empty and the
                // picker reports that no shop exists.
                if (shopBeans.size() > 0) {
                    ShopBean bean = new ShopBean();
                    bean.setShop_name("全部店铺");
                    currentShopBean = bean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    incomeStatisticsFragment.setShopBean(currentShopBean);
                    goodsStatisticsFragment.setShopBean(currentShopBean);
                    getWeekStatistics();
                    shopBeanList.add(bean);
                }
                shopBeanList.addAll(shopBeans);

                break;
            case 2:
                List<StatisticalBean> statisticalBeans = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<StatisticalBean>>(){});
                if (statisticalBeans == null) {
                    return;
                }
                initLineChart(statisticalBeans);

                break;
        }
    }

    @Override
    public void optionsBack(String text, int position) {
        super.optionsBack(text, position);
        tvStoreName.setText(text);
        storeIndex = position;
        // position indexes shopBeanList directly, index 0 being the synthetic all-shops entry.
        currentShopBean = shopBeanList.get(position);
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        incomeStatisticsFragment.setShopBean(currentShopBean);
        goodsStatisticsFragment.setShopBean(currentShopBean);
        getWeekStatistics();
    }

    private void loadShopLogo() {
        if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        }else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }

    /**
     * 获取七日营收统计
     */
    private void getWeekStatistics() {
        HttpClient.getInstance(getContext()).getWeekStatistics(currentShopBean.getShop_id(), this, 2);
    }

    private void initLineChart(List<StatisticalBean> list){
        // One chart point per returned day, from total_amount narrowed to float.
        float[] chartData = new float[list.size()];
        for(int i = 0; i < chartData.length; i++){
            chartData[i] = (float)list.get(i).getTotal_amount();
        }
        List<String> nameList = new ArrayList<>();
        for(int i = 0; i < list.size(); i++){
            // Each day string is parsed into a date and shown as month and day for the x-axis
            // label.
            nameList.add(MyTimeUtil
                    .getMMDD(MyTimeUtil.getYYMMDDLByString(list.get(i).getDay())));
        }
        LineChartManager.setLineName("七日营收");
        LineData data = LineChartManager.initSingleLineChart(this, list.size(),
                nameList, chartData);
        LineChartManager.initDataStyle(lineChart, data);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        switch (tab.getPosition()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
        }
        // Re-selecting the tab already shown changes nothing; otherwise the old fragment is hidden
        // and the new one shown.
        if (currentTabIndex != index) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            //判断该fragment是否已经被添加过
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container4, fragments.get(index));
            }
            transaction.show(fragments.get(index))
                    .hide(fragments.get(currentTabIndex))
                    .commit();
        }
        // Recorded so that the next switch hides the right fragment.
        currentTabIndex = index;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_data;
    }
}
