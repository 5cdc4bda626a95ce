/*
 * Shows a seller's past orders as a paged list that can be narrowed by shop, by a date range or by
 * an order number typed into a search field. Every filter change resets page to 1 and calls
 * getHistoryOrder, which builds the query from whichever of startTime, endTime, orderNumber and
 * currentShopBean are set. Replies return through dataBack, where request code 1 carries the shop
 * list and code 2 carries orders. The date range and the order number exclude each other, so
 * setting one clears the other. Pull-to-refresh and load-more reuse the same request, and page
 * decides whether results replace the list or are appended to it.
 */
package com.business.wanglibao.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.seller.adapter.HistoryOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryOrderActivity extends BaseActivity {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.edit_order_number)
    EditText editOrderNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Page numbers start at 1, and dataBack clears the list only when this is 1, so every path
     * that starts a fresh query must reset it first.
     */
    private int page = 1;//当前页
    /**
     * Passed to the shop picker as its initial selection and indexes shopBeanList, where slot 0 is
     * the synthetic all-shops entry once shops have loaded.
     */
    private int currentStoreIndex =0;//用来记录当前选中的哪一个店铺
    private List<ShopBean> shopBeanList;
    /**
     * Null until the shop list arrives; getHistoryOrder sends shop_id only when this is non-null
     * and its id is non-zero.
     */
    private ShopBean currentShopBean;
    /**
     * Holds the first picker's result until the second picker returns, then serves as the lower
     * bound the end date is checked against.
     */
    private long beginLongTime; // 筛选开始毫秒时间戳，用来判断结束时间
    /**
     * Formatted date bounds sent to the server; null or empty means no date filter is applied.
     */
    private String startTime;
    private String endTime;
    private String orderNumber;

    private HistoryOrderAdapter historyOrderAdapter;
    private List<OrderBean> historyOrderList;

    @Override
    protected int getLayout() {
        return R.layout.activity_history_order;
    }

    @Override
    public void initView() {
        setTitle("历史订单");
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        historyOrderList = new ArrayList<>();

        historyOrderAdapter = new HistoryOrderAdapter(getContext(),historyOrderList);
        lvData.setAdapter(historyOrderAdapter);
        // The order request goes out before the shop list, with currentShopBean still null, so the
        // first page is fetched without a shop filter; request codes 2 and 1 keep the two replies
        // apart in dataBack.
        requestOnePageOrder();//请求第一页订单数据
        HttpClient.getInstance(getContext()).getStoreList(this,1);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // On the keyboard's search action an empty field only shows a hint and consumes the event;
        // otherwise the date filter is dropped and page 1 is requested, and false is returned.
        editOrderNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                orderNumber = MyTextUtil.getValueByEditText(editOrderNumber);
                if (TextUtils.isEmpty(orderNumber)) {
                    showInfo("请输入订单编号");
                    return true;
                }
                tvStartTime.setText("");
                tvEndTime.setText("");
                startTime = null;
                endTime = null;

                requestOnePageOrder();
            }
            return false;
        });
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time,R.id.ll_store})
    public void onViewClicked(View view) {
        // The keyboard is closed before either picker opens, so it does not cover the picker.
        BoardUtil.closeBoard(editOrderNumber);
        switch (view.getId()) {
            case R.id.ll_store:
                List<String> stringList = new ArrayList<>();
                for (int i=0;i<shopBeanList.size();i++){
                    stringList.add(shopBeanList.get(i).getShop_name());
                }
                // The picker opens only after the shop list has loaded at least one entry.
                if (stringList.size()>0) {
                    PickerViewUtil.showOptionsList("选择店铺", stringList, getActivity(), this, currentStoreIndex);
                }else {
                    showInfo("暂无店铺");
                }
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time://选择时间，只能选择年月日
                // Both date fields start the same two-step flow: this picker returns with tag 1,
                // and optionsTimeBack then opens the end picker with tag 2.
                PickerViewUtil.showTimePicker("开始时间", new boolean[]{true, true, true, false, false, false}, this, this, 1);
                break;
        }
    }

    /**
     * Unlike onXRefresh, this also puts the loading layout into its loading state, and it is the
     * entry point used for filter changes.
     */
    public void requestOnePageOrder() {
        page = 1;
        loading.showLoading();
        getHistoryOrder();
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getHistoryOrder();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request; onXLoadMoreFailed steps it back if the load
        // fails.
        page++;
        getHistoryOrder();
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
        // Stops the refresh layout's header or footer animation once a request has finished.
        XRefreshComplete(refresh);
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        switch (requestCode){
            case 1://获取店铺列表
                List<ShopBean> shopBeans = MyGsonUtil.getBeanListByJson(object,new TypeToken<List<ShopBean>>(){});
                // A reply that does not parse leaves the previous shop list in place.
                if (shopBeans == null) return;
                shopBeanList.clear();
                // When there are shops, a synthetic "全部店铺" entry with no id set is placed first
                // and selected, and the filters are cleared; for example, a server reply of [A, B]
                // becomes [all, A, B].
                if (shopBeans.size()>0){
                    ShopBean shopBean = new ShopBean();
                    shopBean.setShop_name("全部店铺");
                    currentShopBean = shopBean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    // Only resets the filter fields and texts; no new order request is sent from
                    // here.
                    clearParams();
                    shopBeanList.add(shopBean);
                    loading.showContent();
                }else {
                    // With no shops at all, the empty view is shown regardless of any orders
                    // already loaded.
                    loading.showEmpty();
                }
                shopBeanList.addAll(shopBeans);
                break;
            case 2: //获取历史订单数据
                BoardUtil.closeBoardInActivity(this);
                List<OrderBean> orderBeanList = MyGsonUtil.getBeanListByData(object,new TypeToken<List<OrderBean>>(){});
                if (orderBeanList == null) return;
                // Page 1 replaces the list and later pages append to it; for example, a second
                // page of 10 rows grows a 10-row list to 20.
                if(page==1){
                    historyOrderList.clear();
                }
                historyOrderList.addAll(orderBeanList);
                historyOrderAdapter.notifyDataSetChanged();
                // Receives whether the combined list has any rows, so it can tell an empty first
                // page from a filled one.
                Tools.showLoading(loading,historyOrderList.size()>0);
                break;
        }
    }

    @Override
    public void optionsBack(String option, int position) {
        super.optionsBack(option, position);
        currentStoreIndex = position;
        // The picker position indexes shopBeanList directly because the picker
        // labels were built in list order.
        currentShopBean = shopBeanList.get(currentStoreIndex);//获取选中的店铺
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        // Picking a shop drops the date and order-number filters before reloading page 1 for that
        // shop.
        clearParams();
        requestOnePageOrder();
    }

    /**
     * Loads the shop's logo URL as a circle with the default icon as placeholder; when there is no
     * logo, as with the synthetic all-shops entry, it loads the default icon directly.
     */
    private void loadShopLogo() {
        if(!TextUtils.isEmpty(currentShopBean.getLogo())){
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(),imgStoreLogo, R.drawable.ic_shop_default);
        }else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default,imgStoreLogo);
        }
    }

    @Override
    public void optionsTimeBack(long longTime, int tag) {
        super.optionsTimeBack(longTime, tag);
        switch (tag) {
            case 1:
                // A start date later than now is rejected and nothing is stored, so the end picker
                // does not open.
                if (longTime > MyTimeUtil.getCurrentTimeMillis()) {
                    showInfo("开始时间不能大于当前时间");
                } else {
                    beginLongTime = longTime;
                    PickerViewUtil.showTimePicker("结束时间", "下一步",  new boolean[]{true, true, true, false, false, false}, this, this, 2);
                }
                break;
            case 2:
                // An end date before the start is rejected, which leaves any earlier date filter
                // unchanged.
                if (beginLongTime > longTime) {
                    showInfo("开始时间不能大于结束时间");
                } else {
                    // Both bounds go through the same year/month/day rebuild and formatting, so
                    // picking the same day twice yields equal start and end strings.
                    startTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(
                            MyTimeUtil.getYear(beginLongTime),
                            MyTimeUtil.getMonth(beginLongTime),
                            MyTimeUtil.getDayOfMonth(beginLongTime)));
                    endTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(
                            MyTimeUtil.getYear(longTime),
                            MyTimeUtil.getMonth(longTime),
                            MyTimeUtil.getDayOfMonth(longTime)));
                    tvStartTime.setText(MyTimeUtil.getYYMMDDL(beginLongTime));
                    tvEndTime.setText(MyTimeUtil.getYYMMDDL(longTime));
                    // Setting a date range clears the order number, mirroring the search action,
                    // which clears the dates.
                    editOrderNumber.setText("");
                    orderNumber = null;
                    requestOnePageOrder();
                }
            break;
        }
    }

    /**
     * 获取历史订单
     */
    private void getHistoryOrder() {
        // Only non-empty filters are added; for example, shop id 5 together with a date range
        // gives start_time, end_time and shop_id "5", while no filters leaves the map empty apart
        // from the separate page argument.
        Map<String,String> options = new HashMap<>();
        if(!TextUtils.isEmpty(startTime)) {
            options.put("start_time",startTime);
        }
        if(!TextUtils.isEmpty(endTime)) {
            options.put("end_time",endTime);
        }
        if(!TextUtils.isEmpty(orderNumber)) {
            options.put("search_keyword",orderNumber);
        }
        if(currentShopBean!=null&&currentShopBean.getShop_id()!=0){
            options.put("shop_id",String.valueOf(currentShopBean.getShop_id()));
        }

        HttpClient.getInstance(getContext()).getHistoryOrder(options,page,this,2);
    }

    private void clearParams() { //清空筛选参数
        endTime = null;
        startTime = null;
        orderNumber = null;
        tvEndTime.setText("");
        tvStartTime.setText("");
        editOrderNumber.setText("");
    }
}
