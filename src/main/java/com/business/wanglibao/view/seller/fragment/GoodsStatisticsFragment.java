/*
 * Shows a paged list of per-goods sales statistics for one selected shop, with two pickers that
 * choose how rows are grouped by time and how they are sorted. A picker choice, pull-to-refresh,
 * load-more or a new shop each reset or move the page counter and then call
 * requestGoodsStatistics, whose reply is handled in dataBack as request type 1. Page 1 replaces
 * the rows and later pages append to them. Nothing is requested until setShopBean supplies a shop.
 */
package com.business.wanglibao.view.seller.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.GoodsStatistical;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.seller.adapter.GoodsStatisticsAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_by_days)
    TextView tvByDays;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Index of the current time choice, passed back to the picker so it opens on that entry;
     * sortIndex does the same for sorting.
     */
    private int timeIndex = 0;
    private int sortIndex = 0;
    /**
     * Rows shown in the list; dataBack clears this list on page 1 or appends to it, then tells the
     * adapter it changed.
     */
    private List<GoodsStatistical> goodsStatisticalList;
    private GoodsStatisticsAdapter goodsStatisticsAdapter;
    /**
     * The label lists are what the pickers show. The key lists match them by index and supply the
     * type and orderby request values, so each key array must be at least as long as its label
     * array.
     */
    private List<String> timeLabelList;
    private List<String> sortLabelList;
    private List<String> timeLabelKeyList;
    private List<String> sortLabelKeyList;

    /**
     * Request parameters sent with every query until a picker changes them.
     */
    private String type = "date";// 默认按天
    private String orderby = "total_num";// 默认下单数排序
    private ShopBean shopBean;
    /**
     * Page to request next; it is reset to 1 whenever the time choice, sort or shop changes, or
     * the user pulls to refresh.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_statistics;
    }

    @Override
    public void initView() {
        // Hooks the refresh layout to onXRefresh and onXLoadMore; the empty layout is what
        // LoadingLayout shows when no rows come back.
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        goodsStatisticalList = new ArrayList<>();
        goodsStatisticsAdapter = new GoodsStatisticsAdapter(getContext(), goodsStatisticalList);
        lvData.setAdapter(goodsStatisticsAdapter);

        timeLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time));
        sortLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort));
        timeLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time_key));
        sortLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort_key));
    }

    @OnClick({R.id.tv_by_days, R.id.tv_sale_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_by_days:// 时间
                // Picker id 1 or 2 tells optionsBack which choice returned, and the current index
                // preselects the entry.
                PickerViewUtil.showOptionsList("商品统计", timeLabelList, getActivity(), this, timeIndex, 1);
                break;
            case R.id.tv_sale_count:// 排序
                PickerViewUtil.showOptionsList("商品统计", sortLabelList, getActivity(), this, sortIndex, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void optionsBack(String showContent, int selectIndex, int pickerId) {
        super.optionsBack(showContent, selectIndex, pickerId);
        switch (pickerId) {
            case 1:// 时间
                tvByDays.setText(showContent);
                timeIndex = selectIndex;
                type = timeLabelKeyList.get(selectIndex);
                break;
            case 2:// 排序
                tvSaleCount.setText(showContent);
                sortIndex = selectIndex;
                orderby = sortLabelKeyList.get(selectIndex);
                break;
            default:
                break;
        }
        page = 1;
        requestGoodsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        // Pull-to-refresh shows its own header, so the loading overlay is not shown here.
        super.onXRefresh();
        page = 1;
        requestGoodsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with two pages loaded, page becomes 3 before the request, and onXLoadMoreFailed
        // puts it back to 2.
        page++;
        requestGoodsStatistics(false);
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
        // Closes the refresh or load-more indicator on every finishBack callback.
        super.finishBack();
        XRefreshComplete(refresh);
    }

    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
        // A new shop starts again from page 1, so its rows replace the old shop's.
        page = 1;
        requestGoodsStatistics(true);
    }

    /**
     * Without a shop, only a prompt is shown and no request is made. The reply comes back to
     * dataBack as request type 1.
     */
    private void requestGoodsStatistics(boolean isShowLoading) {
        if (shopBean == null) {
            showInfo("请选择店铺");
            return;
        }
        if (isShowLoading) {
            loading.showLoading();
        }
        HttpClient.getInstance(getContext())
                .getGoodsStatistics(shopBean.getShop_id(), type, orderby, page, this, 1);
    }

    @Override
    public void dataBack(Object obj, int requestType) {
        super.dataBack(obj, requestType);
        if (requestType == 1) {
            List<GoodsStatistical> goodsStatisticalListRequest = MyGsonUtil
                    .getBeanListByData(obj, new TypeToken<List<GoodsStatistical>>() {
                    });
            // Page 1 replaces the old rows; any later page is appended below them.
            if (page == 1) {
                goodsStatisticalList.clear();
            }
            goodsStatisticalList.addAll(goodsStatisticalListRequest);
            goodsStatisticsAdapter.notifyDataSetChanged();
            // Shows the list when rows exist and the empty layout otherwise.
            Tools.showLoading(loading, goodsStatisticalList.size() > 0);
        }
    }
}
