/*
 * Lists money records for riders, filtered by an optional day and an optional rider, with
 * pull-to-refresh and paged load-more. On startup it requests the first page of records with tag 1
 * and the rider list with tag 2, and dataBack tells the two responses apart by that tag. Picking a
 * day or a rider, or resetting the day, stores the filter, returns to page 1 and reloads with the
 * loading view shown, so the new response replaces the old rows. The rider picker cannot open
 * until the rider list has arrived.
 */
package com.business.wanglibao.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerMoneyRecordBean;
import com.business.wanglibao.mode.bean.ManagerRiderBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.manager.adapter.RiderMoneyRecordAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RiderMoneyRecordFragment extends BaseFragment {
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Null until the tag-2 response arrives; the rider picker is built from this list.
     */
    private List<ManagerRiderBean> riderBeanList;
    private List<ManagerMoneyRecordBean> beanList;
    private RiderMoneyRecordAdapter riderMoneyRecordAdapter;
    /**
     * Picker position of the chosen rider, passed back as the picker's initial selection; 0 is the
     * all-riders entry.
     */
    private int riderIndex;
    /**
     * Day filter text; null sends no date, which is the state at start and after a reset.
     */
    private String date;
    /**
     * Rider filter sent with each request; 0 when all riders are selected.
     */
    private int userId;

    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_money_record;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_data_layout);
        // Shows the loading view for the first fetch. Later pulls pass false, because the pull
        // indicator is already on screen.
        requestRiderMoneyList(true);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        riderMoneyRecordAdapter = new RiderMoneyRecordAdapter(getContext(), beanList);
        lvData.setAdapter(riderMoneyRecordAdapter);
        // Fetches the rider list with tag 2, using page, which is still 1 at this point.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.tv_day, R.id.tv_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // Tag 1 marks the callbacks that come from this date picker.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true,
                        true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_rider:
                // The rider list may not have arrived yet; the tap is ignored until it has.
                if (riderBeanList == null) {
                    return;
                }
                List<String> riderList = new ArrayList<>();
                // The all-riders entry sits at index 0, which shifts every rider one position down
                // in the picker.
                riderList.add("全部配送员");
                for (int i = 0; i < riderBeanList.size(); i++) {
                    riderList.add(riderBeanList.get(i).getRealname());
                }
                PickerViewUtil.showOptionsList("选择配送员", riderList, getActivity(), this, riderIndex, 1);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestRiderMoneyList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestRiderMoneyList(false);
    }

    @Override
    public void optionsTimeBack(long timeMill, int type) {
        super.optionsTimeBack(timeMill);
        String yymmddl = MyTimeUtil.getYYMMDDL(timeMill);
        tvDay.setText(yymmddl);
        this.date = yymmddl;
        // Going back to page 1 makes the response replace the list instead of appending to rows
        // fetched under the old filter.
        page = 1;
        requestRiderMoneyList(true);
    }

    @Override
    public void optionsBack(String option, int position, int type) {
        super.optionsBack(option, position, type);
        this.riderIndex = position;
        tvRider.setText(option);
        // Example: picking position 3 reads riderBeanList index 2, and picking the all-riders
        // entry sets userId to 0.
        userId = option.contains("全部配送员") ? 0 : riderBeanList.get(position - 1).getUser_id();
        page = 1;
        requestRiderMoneyList(true);
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        if (type == 1) {//重置时间
            tvDay.setText("");
            // Clearing the date removes the day filter for the reload that follows.
            date = null;
            page = 1;
            requestRiderMoneyList(true);
        }
    }

    private void requestRiderMoneyList(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Every page request sends the current filters, so load-more keeps them; tag 1 routes the
        // response to the record branch of dataBack.
        HttpClient.getInstance(getContext()).managerRiderMoneyList(userId, date, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                List<ManagerMoneyRecordBean> beanListByData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerMoneyRecordBean>>() {
                });
                // Page 1 means a refresh or a filter change, so stale rows are dropped before the
                // new ones are added.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(beanListByData);
                riderMoneyRecordAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so an empty result can show the no-data layout.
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
}
