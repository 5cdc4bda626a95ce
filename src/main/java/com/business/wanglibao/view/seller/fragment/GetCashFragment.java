/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. Every fetch goes
 * through HttpClient tagged as request type 1, and dataBack parses the reply into WithdrawalBean
 * objects. It then replaces or extends the list the adapter shows and switches the loading view
 * between content and empty. The page field is the shared cursor: refresh and refreshData set it
 * to 1, load-more raises it, and a failed load-more lowers it again. finishBack closes the refresh
 * header or footer once a request ends.
 */
package com.business.wanglibao.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.WithdrawalBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.seller.adapter.GetCashAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GetCashFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page number sent with the next request; 1 means the reply replaces the list instead of
     * extending it.
     */
    private int page = 1;
    private List<WithdrawalBean> dataBeanList;
    private GetCashAdapter cashAdapter;

    @Override
    public void initView() {
        // Starts the first fetch, with page still at 1, as the view is set up.
        requestWithDrawalList();
        XRefreshAddListener(refresh);

        // Layout the loading view switches to when dataBack finds no records.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        dataBeanList = new ArrayList<>();
        // The adapter keeps this same list instance, so dataBack changes it in place and then
        // notifies; giving the field a new list would leave the adapter showing the old one.
        cashAdapter = new GetCashAdapter(getContext(), dataBeanList);
        lvData.setAdapter(cashAdapter);

    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestWithDrawalList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestWithDrawalList();
    }

    public void refreshData() {
        page = 1;
        requestWithDrawalList();
    }

    /**
     * 获取提现列表
     */
    public void requestWithDrawalList() {
        // Request type 1 lets dataBack tell this reply apart; the result comes back through this
        // fragment's dataBack and finishBack.
        HttpClient.getInstance(getContext()).getWithDrawalList(page, this, 1);
    }


    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        if (requestType == 1) {
            List<WithdrawalBean> beanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<WithdrawalBean>>() {
            });

            // Page 1 clears first, so a refresh after pages 1 to 3 were loaded leaves only the
            // fresh page 1; page 2 or later appends to what is shown.
            if (page == 1) {
                dataBeanList.clear();
            }

            dataBeanList.addAll(beanList);
            cashAdapter.notifyDataSetChanged();

            // Passes whether any record is held, so the loading view shows the list or the empty
            // layout.
            Tools.showLoading(loading, dataBeanList.size() > 0);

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
        // Stops whichever pull indicator is running once the request has finished.
        XRefreshComplete(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_get_cash;
    }
}
