/*
 * Shows a paged list of seller applications with pull-to-refresh and load-more. Each request sends
 * the current page with tag 1. dataBack parses the result into SellerApplyBean items, replacing
 * the list on page 1 and appending to it otherwise, then refreshes the adapter and updates the
 * loading layout. A failed load-more rolls page back by one. beanList is shared with the adapter,
 * so it is edited in place and never replaced.
 */
package com.business.wanglibao.view.manager.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.SellerApplyBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.manager.adapter.SellerApplyAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerApplyEnterActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private List<SellerApplyBean> beanList;
    private SellerApplyAdapter applyAdapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more raises it
     * before sending.
     */
    private int page = 1;


    @Override
    public void initView() {
        setTitle("入驻申请");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        // The adapter holds this same list, so dataBack changes it in place and then calls
        // notifyDataSetChanged.
        applyAdapter = new SellerApplyAdapter(getContext(), beanList);
        lvData.setAdapter(applyAdapter);
        getApplyList();
    }


    @Override
    public void initListener() {
        super.initListener();
        // Refresh and load-more gestures on this layout arrive in onXRefresh and onXLoadMore.
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getApplyList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: on page 3 a load-more asks for page 4; if that fails, onXLoadMoreFailed sets
        // page back to 3.
        page++;
        getApplyList();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_seller_apply_enter;
    }


    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        // Only responses tagged 1, the tag passed in getApplyList, carry list data.
        if (flag == 1) {
            List<SellerApplyBean> netBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<SellerApplyBean>>() {
            });
            // Page 1 replaces the list and later pages append, so after a refresh the old rows are
            // cleared and only the new ones remain.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(netBeanList);
            applyAdapter.notifyDataSetChanged();
            Tools.showLoading(loading, beanList.size() > 0);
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


    /**
     * 发起请求
     */
    private void getApplyList() {
        // The trailing 1 comes back as flag in dataBack.
        HttpClient.getInstance(getContext()).managerApplyList(page, this, 1);
    }
}
