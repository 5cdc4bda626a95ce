/*
 * Shows a paged list of sales statistics that can be filtered by campus. initData creates the list
 * and adapter and asks for the area list under request id 2, and getData asks for sales rows under
 * request id 1. dataBack tells the two replies apart by that id: id 1 fills or extends beanList,
 * and id 2 rebuilds schoolList. When a campus is picked, areaId is set and a refresh is started.
 * Pull-to-refresh resets page to 1, load-more raises it, and a failed load-more lowers it again.
 */
package com.business.wanglibao.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerArea;
import com.business.wanglibao.mode.bean.ManagerShopStatisticsBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.manager.adapter.SellerAmountAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售额统计
 */
public class SellerAmountFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_select_school)
    TextView tvSchool;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    private List<ManagerShopStatisticsBean> beanList;
    /**
     * Campus choices in picker order; once the area reply arrives, index 0 is always the synthetic
     * all-campuses entry.
     */
    private List<ManagerArea> schoolList;
    private SellerAmountAdapter amountAdapter;
    /**
     * Position of the current campus in schoolList, passed back to the picker so it opens on the
     * last choice.
     */
    private int schoolIndex;
    /**
     * One-based page sent with each sales request; page 1 replaces the rows, higher pages append.
     */
    private int page = 1;

    /**
     * Area sent with every sales request; it stays 0 until a campus is picked.
     */
    private int areaId = 0;


    @Override
    public void initView() {
        getData();
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_amount;
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        amountAdapter = new SellerAmountAdapter(getContext(), beanList);
        lvData.setAdapter(amountAdapter);
        // The reply comes back to dataBack under id 2 and fills schoolList.
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);

    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.ll_select_school
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_school:
                // With schoolList still empty, because the area reply has not arrived, the picker
                // opens with no names.
                if (schoolList == null)
                    return;
                List<String> schoolNames = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    schoolNames.add(schoolList.get(i).getAddress());
                }
                // Type 1 tags this picker so optionsBack can recognise its result.
                PickerViewUtil.showOptionsList("选择校区", schoolNames, getActivity(), this, schoolIndex, 1);

                break;
        }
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

    @Override
    public void dataBack(Object dataObj, int whichRequest) {
        super.dataBack(dataObj, whichRequest);
        switch (whichRequest) {
            case 1:
                List<ManagerShopStatisticsBean> dataList = MyGsonUtil.getBeanListByData(dataObj, new TypeToken<List<ManagerShopStatisticsBean>>() {
                });
                // Only a first-page reply clears the old rows. For example, a refresh sets page to
                // 1, so the old rows are dropped before the new ones are added.
                if (page == 1)
                    beanList.clear();
                beanList.addAll(dataList);
                amountAdapter.notifyDataSetChanged();
                // Passes whether any rows exist at all, not just in this reply.
                Tools.showLoading(loading,beanList.size() >0);
                break;

            case 2:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(dataObj, new TypeToken<List<ManagerArea>>() {
                });
                // A null reply leaves the previous campus list unchanged.
                if (areaList == null)
                    return;
                schoolList.clear();
                // leading "all campuses" entry, followed by areas of type 0
                ManagerArea area = new ManagerArea();
                area.setAddress("全部校区");
                // Inserted at index 0 so picker position 0 means all campuses and the positions of
                // real areas start at 1.
                schoolList.add(0, area);
                for (ManagerArea item : areaList) {
                    // Only areas of type 0 become choices; all others are skipped.
                    if (item.getType() == 0) {
                        schoolList.add(item);
                    }
                }
                break;
        }
    }

    @Override
    public void optionsBack(String option, int position, int type) {
        super.optionsBack(option, position, type);
        switch (type) {
            // Type 1 matches the showOptionsList call in onViewClicked.
            case 1:
                schoolIndex = position;
                // position indexes schoolList directly, because the picker was built from it in
                // the same order.
                tvSchool.setText(schoolList.get(schoolIndex).getAddress());
                areaId = schoolList.get(schoolIndex).getArea_id();
                // Starts a refresh through the layout instead of requesting directly.
                refresh.autoRefresh();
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
        // Stops the layout's refresh or load-more indicator once a reply is handled.
        XRefreshComplete(refresh);
    }

    private void getData() {
        // Uses the current areaId and page; id 1 sends the reply to dataBack case 1.
        HttpClient.getInstance(getContext()).managerSellerMoneyList(areaId, page, this, 1);

    }


}
