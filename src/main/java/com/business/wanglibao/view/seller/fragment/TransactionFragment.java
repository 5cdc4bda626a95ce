/*
 * Lists the shop's completed orders from the history endpoint page by page. The page field is
 * state shared by the refresh, load-more and failure callbacks. A refresh resets page to 1, so
 * dataBack clears the list; load-more advances page, so dataBack appends; a failed load-more steps
 * page back. Each answer is filtered by order status before it reaches the adapter, and finishBack
 * then stops the refresh or load animation.
 */
package com.business.wanglibao.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.seller.adapter.HistoryOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交易记录：商家已完成的订单（收入），分页加载，显示下单时间和金额
 */
public class TransactionFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Holds the page of the latest request, starting at 1, and dataBack reads it to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    private List<OrderBean> orderList;
    private HistoryOrderAdapter orderAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_data_layout);
        orderList = new ArrayList<>();
        orderAdapter = new HistoryOrderAdapter(getContext(), orderList);
        lvData.setAdapter(orderAdapter);
        XRefreshAddListener(refresh);
    }

    @Override
    public void initData() {
        loading.showLoading();
        requestTransactionList();
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestTransactionList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestTransactionList();
    }

    /**
     * 获取历史订单（不带筛选条件）
     */
    private void requestTransactionList() {
        // The empty map asks for all orders with no filter, for the page this field holds at the
        // moment of the call.
        HttpClient.getInstance(getContext()).getHistoryOrder(new HashMap<>(), page, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        if (requestType == 1) {
            List<OrderBean> beanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
            });
            // The clear also runs when the answer cannot be parsed, so a failed first page shows
            // the empty layout instead of old rows.
            if (page == 1) {
                orderList.clear();
            }
            if (beanList != null) {
                // 只有已完成（状态4）的订单计入收入
                for (OrderBean bean : beanList) {
                    // Because filtering happens here, a page can add fewer rows than the server
                    // sent; for example, 10 orders with 3 in status 4 add 3 rows.
                    if (bean.getOrder_status() == 4) {
                        orderList.add(bean);
                    }
                }
            }
            orderAdapter.notifyDataSetChanged();
            Tools.showLoading(loading, orderList.size() > 0);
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
}
