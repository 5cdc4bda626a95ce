/*
 * Shows a paged list of withdrawal records filtered by day and by withdrawal status. A change to
 * either filter resets page to 1 and requests again with the loading overlay shown.
 * Pull-to-refresh and load-more request without the overlay. Every request sends the current
 * status, date and page under request id 1, and dataBack either replaces or extends beanList
 * depending on the page. A failed load-more takes back the page it added.
 */
package com.business.wanglibao.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerWithDrawBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.manager.adapter.SellerWithdrawalRecordAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SellerWithDrawRecordFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private List<ManagerWithDrawBean> beanList;
    private SellerWithdrawalRecordAdapter recordAdapter;


    private int page = 1;
    /**
     * Status sent with each request; -1 is the value used for the all-statuses option.
     */
    private int status = -1;
    /**
     * Last picked status position, used to preselect the status picker.
     */
    private int position = 0;
    /**
     * Day filter: null until a day is picked, then the formatted day, and an empty string after a
     * reset.
     */
    private String date;


    @Override
    public void initView() {
        // true shows the loading overlay for the first load.
        requestWithdrawalList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_withdrawa_recordl;
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        recordAdapter = new SellerWithdrawalRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
    }

    @OnClick({R.id.tv_day, R.id.tv_withdraw_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_day:
                // Type 1 is checked in optionCancel, where the "重置" button clears the day
                // filter.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_withdraw_status:
                // No type argument is given here, so the result arrives in the two-argument
                // optionsBack.
                PickerViewUtil.showOptionsList("提现状态", Arrays.asList(getResources().getStringArray(R.array.withDraw_state)), getActivity(), this, position);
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
    public void optionsTimeBack(long timestamp, int type) {
        super.optionsTimeBack(timestamp);
        // The picked time is formatted once and used both as the label and as the filter.
        date = MyTimeUtil.getYYMMDDL(timestamp);
        tvDay.setText(date);
        // A new filter must start again from page 1, or the reply would be appended to rows from
        // the old filter.
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        // Only the day picker, type 1, has a reset meaning here.
        if (type == 1) {
            date = "";
            tvDay.setText("");
            page = 1;
            requestWithdrawalList(true);
        }
    }

    @Override
    public void optionsBack(String content, int position) {
        super.optionsBack(content, position);
        tvWithdrawStatus.setText(content);
        // "all statuses" maps to -1, other options are shifted by one
        status = content.contains("全部状态") ? -1 : position - 1;
        this.position = position;
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void dataBack(Object dataObj, int whichRequest) {
        super.dataBack(dataObj, whichRequest);
        switch (whichRequest) {
            case 1:
                List<ManagerWithDrawBean> dataList = MyGsonUtil.getBeanListByData(dataObj, new TypeToken<List<ManagerWithDrawBean>>() {
                });
                // A first-page reply replaces the rows, and later pages append.
                if (page == 1)
                    beanList.clear();
                beanList.addAll(dataList);
                recordAdapter.notifyDataSetChanged();
                // Passes whether the whole list has rows, so an empty later page does not hide
                // earlier ones.
                Tools.showLoading(loading,beanList.size() > 0);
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
        if (showLoading)
            loading.showLoading();
        // Request id 1 sends the reply to dataBack case 1.
        HttpClient.getInstance(getContext()).managerWithdrawalList(status, date, 1, 0, page, this, 1);
    }

}
