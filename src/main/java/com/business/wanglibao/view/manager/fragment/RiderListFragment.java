/*
 * Shows a paged list of riders. Each request fetches the current page, and the response replaces
 * the list when page is 1 or appends to it otherwise. Pull-to-refresh resets page to 1, load-more
 * advances it, and a failed load-more steps it back. beanList is shared with the adapter, so the
 * response handler changes it in place and then notifies the adapter. Responses are matched by the
 * tag 1 passed with the request.
 */
package com.business.wanglibao.view.manager.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerRiderBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.manager.adapter.RiderListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RiderListFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private RiderListAdapter riderListAdapter;
    /**
     * One-based page number sent with each request; page 1 also tells dataBack to replace the rows
     * rather than append to them.
     */
    private int page = 1;
    /**
     * The adapter reads this same instance, so it is cleared and refilled but never reassigned.
     */
    private List<ManagerRiderBean> beanList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_list;
    }

    @Override
    public void initView() {
        getData();
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        riderListAdapter = new RiderListAdapter(getContext(), beanList);
        lvData.setAdapter(riderListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getData();
    }

    private void getData() {
        // The final argument 1 is the tag that comes back as dataBack's type.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<ManagerRiderBean> beanListByData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerRiderBean>>() {
            });
            // Example: refresh sets page to 1, so the old rows are dropped; load-more moves page
            // from 1 to 2, so the old rows stay and the new ones follow them.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(beanListByData);
            riderListAdapter.notifyDataSetChanged();
            // Passes whether any rows exist, so an empty result can switch to the no-data layout
            // set in initView.
            Tools.showLoading(loading,beanList.size() <= 0?false:true);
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
        // Stops the pull indicator when the request reports that it has finished.
        XRefreshComplete(refresh);
    }


}
