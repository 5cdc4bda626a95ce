/*
 * Lists a manager's shops page by page, filtered by campus (areaId) and opening status (status).
 * The campus reply, tagged 1, fills the campus picker with an all-campuses entry first. Each
 * picker choice, pull or load-more sets page and calls requestShopList, and its reply, tagged 2,
 * replaces the rows on page 1 and appends them on later pages.
 */
package com.business.wanglibao.view.manager.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerArea;
import com.business.wanglibao.mode.bean.ManagerShopBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.manager.adapter.ManagerStoreListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagerStoreListActivity extends BaseActivity {
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store_status)
    TextView tvStoreStatus;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private ManagerStoreListAdapter storeListAdapter;

    /**
     * Passed to the adapter in initData and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<ManagerShopBean> beanList;
    private List<ManagerArea> schoolList;

    private int page = 1;
    /**
     * The chosen position in the store_status array is sent as the status value itself, so
     * reordering that array changes what is requested; status and storeStatusIndex both start at
     * 1.
     */
    private int status = 1;
    /**
     * Starts at 0 before any campus is chosen.
     */
    private int areaId = 0;
    private int schoolIndex;
    private int storeStatusIndex = 1;

    @Override
    public void initView() {
        setTitle("店铺管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        schoolList = new ArrayList<>();
        beanList = new ArrayList<>();
        storeListAdapter = new ManagerStoreListAdapter(getContext(), beanList);
        lvData.setAdapter(storeListAdapter);

        requestShopList(true);
        // Shops and campuses are requested together; tags 1 and 2 tell their replies apart in
        // dataBack.
        HttpClient.getInstance(getContext()).managerAreaList(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_store_list;
    }

    @OnClick({R.id.tv_school, R.id.tv_store_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                if (schoolList == null) {
                    return;
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择校区", list, getActivity(), this, schoolIndex, 1);

                break;
            case R.id.tv_store_status:
                // The options are read from the store_status string array each time the picker
                // opens.
                List<String> storeStatus = Arrays.asList(getResources().getStringArray(R.array.store_status));
                PickerViewUtil.showOptionsList("开店状态", storeStatus, getActivity(), this, storeStatusIndex, 2);
                break;
        }
    }


    @Override
    public void optionsBack(String option, int index, int mod) {
        super.optionsBack(option, index, mod);
        // Any picker choice restarts paging at 1.
        page = 1;
        switch (mod) {
            case 1://选择校区
                schoolIndex = index;
                tvSchool.setText(schoolList.get(index).getAddress());
                areaId = schoolList.get(index).getArea_id();
                requestShopList(true);

                break;
            case 2://开店状态
                storeStatusIndex = index;
                tvStoreStatus.setText(option);
                status = index;
                requestShopList(true);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh restarts at page 1 without the full loading view; the refresh header is
        // closed in finishBack.
        page = 1;
        requestShopList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Load-more asks for the next page; onXLoadMoreFailed takes the increment back.
        page++;
        requestShopList(false);
    }

    @Override
    public void dataBack(Object data, int mod) {
        super.dataBack(data, mod);
        switch (mod) {
            case 1://获取校区数据
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (areaList == null) return;
                schoolList.clear();
                // The all-campuses entry goes first even when no type-0 area arrives, so after a
                // reply the picker always has at least one option; its area id is never set here.
                ManagerArea allArea = new ManagerArea();
                allArea.setAddress("全部校区");
                schoolList.add(0, allArea);
                for (ManagerArea area : areaList) {
                    if (area.getType() == 0) {
                        schoolList.add(area);
                    }
                }
                break;
            case 2://获取店铺数据
                List<ManagerShopBean> dataList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                // Page 1 replaces the rows and later pages append, so refresh, filter changes and
                // load-more share this handler.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(dataList);
                storeListAdapter.notifyDataSetChanged();
                // The loading view's state is chosen from whether any rows remain after the merge.
                Tools.showLoading(loading, beanList.size() > 0);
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

    /**
     * Sends status, areaId, a fixed 15 and page; the trailing 2 tags the reply for dataBack.
     */
    private void requestShopList(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).managerShopList(status, areaId, 15, page, this, 2);
    }
}
