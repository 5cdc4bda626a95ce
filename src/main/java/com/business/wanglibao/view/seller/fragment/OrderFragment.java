/*
 * Shows the shop's pending orders in a refreshable list and opens a scanned order's details.
 * initView builds the adapter over one shared list, and initData registers on the EventBus and
 * makes the first request. Every answer comes back through dataBack, which replaces the rows, and
 * finishBack then stops the refresh header. A new request comes from pull-to-refresh, from
 * refreshData or from an EventBus message of type 1001. A scan goes through the camera permission
 * and QRScanActivity, and onActivityResult receives its result.
 */
package com.business.wanglibao.view.seller.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.utils.EventBusUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.OrderDetailsActivity;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.seller.activity.QRScanActivity;
import com.business.wanglibao.view.seller.adapter.HistoryOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单：店铺当前待处理的订单，点击进入订单详情；扫描顾客的订单码直接打开该订单
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The adapter holds this same list, and dataBack edits it in place; assigning a new list here
     * would leave the list view showing stale rows.
     */
    private List<OrderBean> orderList;
    private HistoryOrderAdapter orderAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_order_layout);
        orderList = new ArrayList<>();
        orderAdapter = new HistoryOrderAdapter(getContext(), orderList);
        lvData.setAdapter(orderAdapter);
    }

    @Override
    public void initData() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The loading state stays until the first answer, and dataBack then switches it by whether
        // any order came back.
        loading.showLoading();
        requestOrderList();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The list has no pages, so only pull-to-refresh.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    /**
     * 重新加载订单（每次点击订单tab）
     */
    public void refreshData() {
        requestOrderList();
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        requestOrderList();
    }

    private void requestOrderList() {
        // The trailing 1 is the request type that dataBack checks, so this is the only request
        // whose answer fills the list.
        HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 1);
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.tv_scan)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_scan) {// 扫码查看订单
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // The lambda runs after the user answers the system prompt, or at once if the
            // permission is already held. Request code 1 is the value that onActivityResult
            // checks.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    startActivityForResult(new Intent(getActivity(), QRScanActivity.class), 1);
                } else {// 未获取到相机权限
                    showInfo("需要打开相机权限");
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one that returns no intent, leaves the screen as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // The details screen reads the order again by its id, so a bean holding only the id
            // is enough.
            OrderBean orderBean = MyGsonUtil.getBeanByJson(
                    Collections.singletonMap("order_id", data.getStringExtra("data_key1")), OrderBean.class);
            // A null bean means the scanned text could not be read as an order, so the user is
            // told the code is invalid instead of getting an empty details screen.
            if (orderBean == null) {
                showInfo("无效的订单码");
                return;
            }
            SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, orderBean);
        }
    }

    @Override
    public void dataBack(Object obj, int requestType) {
        super.dataBack(obj, requestType);
        if (requestType == 1) {
            List<OrderBean> beanList = MyGsonUtil.getBeanListByData(obj, new TypeToken<List<OrderBean>>() {
            });
            // An answer that cannot be parsed keeps the current rows and loading state unchanged.
            if (beanList == null) {
                return;
            }
            // Every answer replaces all rows, so an order that is no longer pending disappears on
            // the next request.
            orderList.clear();
            orderList.addAll(beanList);
            orderAdapter.notifyDataSetChanged();
            Tools.showLoading(loading, orderList.size() > 0);
            // 1002: the home screen recounts its pending-order banner.
            new EventBusUtil<Boolean>().post(1002, true);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull-to-refresh animation that onXRefresh started.
        XRefreshComplete(refresh);
    }

    /**
     * Delivery on MAIN lets requestOrderList run on the UI thread, whichever thread posted the
     * message; all other message types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        if (message.getType() == 1001) {// 重新请求订单
            requestOrderList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, type 1001 messages no longer send requests on behalf of a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
