/*
 * Shows a paged list of customers that can be searched, pulled to refresh and extended by
 * load-more. Each request goes through getData with the current searchKey and page under flag 1.
 * dataBack then replaces the rows for page 1 or appends them for later pages. The adapter was
 * built over beanList itself, so notifying it redraws the new contents. Refresh resets page to 1,
 * load-more advances it, and a failed load-more steps it back.
 */
package com.business.wanglibao.view.manager.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerCustomerBean;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.manager.adapter.CustomerManagerAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾客管理
 */

public class CustomerManagerActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page sent with each request, starting at 1; dataBack reads it to decide between replacing
     * and appending.
     */
    private int page = 1;
    private List<ManagerCustomerBean> beanList;
    private CustomerManagerAdapter managerAdapter;
    /**
     * Stays null until the user searches, and getData passes it as is.
     */
    private String searchKey;

    @Override
    public void initView() {
        setTitle("顾客管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        managerAdapter = new CustomerManagerAdapter(getContext(),beanList);
        lvData.setAdapter(managerAdapter);
        getData();
    }


    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // Only the keyboard's search action reacts. The text is stored before the refresh starts,
        // so whichever request follows uses the new keyword.
        editSearch.setOnEditorActionListener((v,  actionId,  event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = MyTextUtil.getValueByEditText(editSearch);
                BoardUtil.closeBoard(editSearch);
                refresh.autoRefresh();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }



    @Override
    public void onXRefresh() {
        super.onXRefresh();
        this.page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        this.page++;
        getData();
    }


    /**
     * The final 1 is the flag that dataBack checks to recognise this reply.
     */
    private void getData(){
        HttpClient.getInstance(getContext()).managerCustomerList(searchKey,page,this,1);
    }


    @Override
    public void dataBack(Object response, int flag) {
        super.dataBack(response, flag);
        // Replies with other flags are left to the base class.
        if (flag == 1) {
            List<ManagerCustomerBean> data = MyGsonUtil.getBeanListByData(response, new TypeToken<List<ManagerCustomerBean>>() {});
            // Example: after pages 1 and 2 have loaded, a refresh sets page to 1, so the old rows
            // are cleared before the new first page is added. A reply for page 3 is appended
            // instead.
            if (this.page == 1) {
                beanList.clear();
            }
            beanList.addAll(data);
            managerAdapter.notifyDataSetChanged();
            // Passes whether any rows are held, so the empty layout set in initView can be used
            // when there are none.
            Tools.showLoading(loading, this.beanList.size() > 0);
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
        // Hands the refresh layout to XRefreshComplete once a request has finished.
        XRefreshComplete(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_manager;
    }

}
