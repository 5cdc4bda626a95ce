/*
 * Lists rider withdrawal records with three optional filters (day, rider and withdrawal status),
 * pull-to-refresh and paged load-more. On startup it requests the first page of records with tag 1
 * and the rider list with tag 2, and dataBack routes the responses by that tag. Each picker
 * callback stores its filter, sets page back to 1 and reloads with the loading view shown, so the
 * response replaces the visible rows. Picker tags keep the callbacks apart: 1 for the date, 2 for
 * the rider and 3 for the status.
 */
package com.business.wanglibao.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerRiderBean;
import com.business.wanglibao.mode.bean.ManagerWithDrawBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.manager.adapter.RiderWithdrawalRecordAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RiderWithDrawRecordFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Null until the tag-2 response arrives; until then the rider picker does not open.
     */
    private List<ManagerRiderBean> riderBeanList;
    private List<ManagerWithDrawBean> beanList;
    private RiderWithdrawalRecordAdapter recordAdapter;
    /**
     * Null means no day filter, which is the state at start and after a reset.
     */
    private String date;
    /**
     * Picker positions, passed back as each options picker's initial selection.
     */
    private int riderIndex;
    /**
     * 0 is sent when all riders are chosen.
     */
    private int userId;
    /**
     * -1 is sent when all states are chosen; otherwise the value comes from the picker position.
     */
    private int status = -1;
    private int statusIndex;

    private int page = 1;


    @Override
    public void initView() {
        // Shows the loading view for the first fetch; the pull-driven reloads pass false instead.
        requestWithdrawalList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        recordAdapter = new RiderWithdrawalRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);

        // Page is still 1 here, so this rider list request asks for the first page only.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 2);
    }

    @OnClick({R.id.tv_day, R.id.tv_rider, R.id.tv_withdraw_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // Tag 1 marks the callbacks that come from this date picker.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_rider:
                // The rider list may not have arrived yet; the tap is ignored until it has.
                if (riderBeanList == null) {
                    return;
                }
                List<String> riderList = new ArrayList<>();
                // Index 0 is the all-riders entry, which shifts each rider one place down.
                riderList.add("全部配送员");
                for (int i = 0; i < riderBeanList.size(); i++) {
                    riderList.add(riderBeanList.get(i).getRealname());
                }
                PickerViewUtil.showOptionsList("选择配送员", riderList, getActivity(), this, riderIndex, 2);
                break;
            case R.id.tv_withdraw_status:
                // The status labels come from a string array resource, and their positions feed
                // the status mapping in optionsBack.
                List<String> withDrawStateList = Arrays.asList(getResources().getStringArray(R.array.withDraw_state));
                PickerViewUtil.showOptionsList("提现状态", withDrawStateList, getActivity(), this, statusIndex, 3);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestWithdrawalList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestWithdrawalList(false);
    }


    @Override
    public void optionsTimeBack(long timeMill, int type) {
        super.optionsTimeBack(timeMill);
        String yymmddl = MyTimeUtil.getYYMMDDL(timeMill);
        tvDay.setText(yymmddl);
        this.date = yymmddl;
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void optionsBack(String option, int position, int type) {
        super.optionsBack(option, position, type);
        // Set before the switch so that every filter change restarts at page 1.
        page = 1;
        switch (type) {
            case 2:
                tvRider.setText(option);
                riderIndex = position;
                // Example: position 2 reads riderBeanList index 1, and the all-riders entry sends
                // 0.
                userId = option.contains("全部配送员") ? 0 : riderBeanList.get(position - 1).getUser_id();
                requestWithdrawalList(true);
                break;
            case 3:
                statusIndex = position;
                // Example: position 2 sends status 1, and the all-states entry sends -1.
                status = option.contains("全部状态") ? -1 : position - 1;
                tvWithdrawStatus.setText(option);
                requestWithdrawalList(true);
                break;

        }
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        if (type == 1) {//重置时间
            tvDay.setText("");
            // Clearing the date removes the day filter for the reload that follows.
            date = null;
            page = 1;
            requestWithdrawalList(true);
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                List<ManagerWithDrawBean> beanListByData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerWithDrawBean>>() {
                });
                // Page 1 means a refresh or a filter change, so stale rows are dropped before the
                // new ones are added.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(beanListByData);
                recordAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so an empty result can show the no-data layout
                // set in initView.
                Tools.showLoading(loading, beanList.size() <= 0 ? false : true);
                break;
            case 2:
                // Replaces the rider list as a whole; the next time the picker opens it is built
                // from this list.
                riderBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerRiderBean>>() {
                });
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

    private void requestWithdrawalList(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Every page request sends all the current filters, so load-more keeps them; tag 1 routes
        // the response to the record branch of dataBack.
        HttpClient.getInstance(getContext()).managerWithdrawalList(status, date, 2, userId, page, this, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_with_draw_record;
    }


}
