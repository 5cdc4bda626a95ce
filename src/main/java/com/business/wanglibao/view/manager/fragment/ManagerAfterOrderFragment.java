/*
 * initData builds the order list, the adapter over it and the campus request, and initView asks
 * for page 1 with the loading view shown; dataBack writes into beanList, so initData has to have
 * run before the first order reply arrives. Every filter change (a picker result in
 * optionsTimeBack or optionsBack, a picker reset in optionCancel, or a rider chosen in the search
 * popup via selectRider) updates the shared filter fields and reloads page 1 through
 * requestOnePageOrder. Each network reply comes back to dataBack tagged with its request type: 1
 * orders, 2 note saved, 7 campuses, 8 shops, 9 riders. Choosing a campus also fetches its shops
 * and riders, which the shop and rider pickers need before they open.
 */
package com.business.wanglibao.view.manager.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerArea;
import com.business.wanglibao.mode.bean.ManagerRider;
import com.business.wanglibao.mode.bean.ManagerShopBean;
import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.dialog.AddNoticeDialog;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.common.pupupWindow.SearchRiderPopupWindow;
import com.business.wanglibao.view.manager.adapter.ManagerOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager's list of finished (3) and after-sales (4) orders, filtered by date, campus, shop, rider
 * and keyword. Rows only offer the order mark; notifying and re-appointing belong to the running
 * orders of ManagerBeforeOrderFragment.
 */
public class ManagerAfterOrderFragment extends BaseFragment
        implements ManagerOrderAdapter.OrderListener, AddNoticeDialog.DialogClickListener, SearchRiderPopupWindow.PopupWindowListener {

    /**
     * The four filter labels show the chosen date, campus, shop and rider and are the click
     * targets handled in onViewClicked.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_rider)
    LinearLayout llRider;
    /**
     * Anchor for the rider search popup, which opens at the bottom of this layout.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    // 3 已完成、4 售后
    private int orderStatus = 3;
    /**
     * 1-based page of the order list; refresh and every filter change reset it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Backing list shared with orderAdapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list.
     */
    private List<OrderBean> beanList;
    private ManagerOrderAdapter orderAdapter;

    // 校区、店铺、配送员选择器中选中的位置
    private int schoolIndex = 0;
    private int storeIndex = 0;
    private int riderIndex = 0;

    /**
     * Campus chosen in the picker; null until one is picked or after the campus filter is reset,
     * and the shop and rider pickers refuse to open while it is null.
     */
    private ManagerArea managerArea;

    private String date, keyWord;                   // 选择的日期、搜索关键字
    /**
     * A cleared filter is stored as 0, and shop_id and rider_id are never both nonzero, because
     * every place that sets one sets the other to 0.
     */
    private int shop_id, area_id, rider_id;      // 选择的店铺id、校区id、配送员id
    /**
     * Holds only the campuses whose type is 0 from the type 7 reply.
     */
    private List<ManagerArea> areaList;
    /**
     * shopBeanList and riderList stay null until their replies arrive; the pickers request them
     * again while still null.
     */
    private List<ManagerShopBean> shopBeanList;             // 管理员选择校区后，所展示的店铺
    private List<ManagerRider> riderList;              // 管理员选择校区后，所展示的配送员

    /**
     * The empty layout registered here is what LoadingLayout shows for an order list with no rows.
     */
    @Override
    public void initView() {
        getOrderList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_order_layout);
    }

    /**
     * The adapter is built on beanList itself, so in-place changes followed by
     * notifyDataSetChanged refresh the rows; the campus request carries type 7 for dataBack.
     */
    @Override
    public void initData() {
        beanList = new ArrayList<>();
        areaList = new ArrayList<>();
        orderAdapter = new ManagerOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setOrderListener(this);
        HttpClient.getInstance(getContext()).managerAreaList(this, 7);
    }

    /**
     * The filters stay as chosen; the status and keyword are replaced and the list reloads from
     * page 1.
     */
    public void setOrderType(int status, String keyWord) {
        // Clearing here as well as in dataBack drops the previous status's rows from the backing
        // list before the new reply arrives.
        page = 1;
        beanList.clear();
        this.keyWord = keyWord;
        orderStatus = status;
        getOrderList(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_after_order;
    }

    /**
     * Each picker carries a type number (1 date, 2 campus, 3 shop, 4 rider) that optionsTimeBack,
     * optionsBack and optionCancel use to tell results apart.
     */
    @OnClick({R.id.tv_day, R.id.tv_school, R.id.tv_store, R.id.tv_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // Only the first three of the six picker columns are enabled, matching the
                // day-level date that optionsTimeBack stores.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false},
                        getActivity(), this, 1);
                break;
            case R.id.tv_school:
                // Until the campus reply arrives, areaList is still the empty list from initData
                // and the picker gets no entries.
                if (areaList == null) {
                    return;
                }
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    stringList.add(areaList.get(i).getAddress());
                }
                // schoolIndex preselects the campus chosen last time.
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置", stringList, getActivity(), this, schoolIndex, 2);
                break;
            case R.id.tv_store:
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                // shopBeanList is null until the type 8 reply sets it, or if that reply could not
                // be parsed; the list is requested again and the user is asked to retry.
                if (shopBeanList == null) {
                    requestShopListByArea();
                    showInfo("请重新选择");
                    return;
                }
                List<String> shopStringList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shopStringList.add(shopBeanList.get(i).getShop_name());
                }
                // An empty list means the reply held no shops for this campus.
                if (shopStringList.size() == 0) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择店铺", "确定", "重置", shopStringList, getActivity(), this, storeIndex, 3);
                break;
            case R.id.tv_rider:
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                if (riderList == null) {
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }
                // riderList can only be empty when the reply held no riders, because dataBack adds
                // the 全部配送员 entry to every nonempty reply.
                if (riderList.size() == 0) {
                    showInfo("该校区暂无配送员");
                    return;
                }
                List<String> stringRiderList = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    stringRiderList.add(riderList.get(i).getRealname());
                }
                // Here the second button reads 搜索 instead of 重置, and optionCancel type 4 opens the
                // rider search popup instead of clearing the rider.
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定", "搜索", stringRiderList, getActivity(), this, riderIndex, 4);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long time, int type) {
        super.optionsTimeBack(time);
        if (type == 1) {
            date = MyTimeUtil.getYYMMDDL(time);
            tvDay.setText(date);
            requestOnePageOrder();
        }
    }

    @Override
    public void optionsBack(String result, int position, int type) {
        super.optionsBack(result, position, type);
        switch (type) {
            // A new campus invalidates the shop and rider choices, so both ids and picker
            // positions go back to 0 before the reload, and the new campus's shops and riders are
            // requested.
            case 2:
                tvSchool.setText(areaList.get(position).getAddress());
                schoolIndex = position;
                managerArea = areaList.get(position);
                area_id = areaList.get(position).getArea_id();
                rider_id = 0;
                shop_id = 0;
                storeIndex = 0;
                riderIndex = 0;
                tvStore.setText("");
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                requestShopListByArea();
                requestRiderListByArea();
                break;
            // position indexes shopBeanList directly; this lines up because the picker strings
            // were built from that list in the same order.
            case 3:
                tvStore.setText(result);
                storeIndex = position;
                // 店铺与配送员筛选互斥
                shop_id = shopBeanList.get(position).getShop_id();
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                break;
            // Position 0 is the added 全部配送员 entry with user_id 0, so picking it turns the rider
            // filter off while still clearing the shop filter.
            case 4:
                riderIndex = position;
                tvRider.setText(riderList.get(position).getRealname().trim());
                rider_id = riderList.get(position).getUser_id();
                shop_id = 0;
                tvStore.setText("");
                requestOnePageOrder();
                break;
        }
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        switch (type) {
            case 1:
                tvDay.setText("");
                date = null;
                requestOnePageOrder();
                break;
            // Clearing the campus also drops the shop and rider filters, and managerArea goes back
            // to null so the shop and rider pickers ask for a campus again.
            case 2:
                tvSchool.setText("");
                area_id = 0;
                shop_id = 0;
                rider_id = 0;
                tvRider.setText("选择配送员");
                tvStore.setText("");
                requestOnePageOrder();
                managerArea = null;
                break;
            case 3:
                tvStore.setText("");
                shop_id = 0;
                requestOnePageOrder();
                break;
            case 4:
                // 配送员选择器的"搜索"按钮：弹出搜索框，选中的配送员作为筛选条件
                SearchRiderPopupWindow popupWindow = new SearchRiderPopupWindow(getActivity());
                // The popup searches within area_id, and its chosen rider comes back through
                // selectRider.
                popupWindow.setAreaId(area_id);
                popupWindow.setFromRiderOrder();
                popupWindow.setPopupWindowListener(this);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getOrderList(false);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            // A reply for page 1 replaces the list and any later page is appended, e.g. after a
            // refresh page is 1 and old rows are dropped, while page 3 adds to the rows of pages 1
            // and 2.
            case 1:
                List<OrderBean> beans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A null parse leaves the list and the loading state as they were.
                if (beans == null)
                    return;
                if (page == 1)
                    beanList.clear();
                beanList.addAll(beans);
                orderAdapter.notifyDataSetChanged();
                // Tools.showLoading is told whether any order is present, e.g. false after an
                // empty page 1.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            // Type 2 is the reply to saving an order note; page 1 is loaded again so the new note
            // shows.
            case 2:
                //去刷新列表
                requestOnePageOrder();
                break;
            case 7:
                List<ManagerArea> managerAreaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (managerAreaList == null)
                    return;
                areaList.clear();
                for (ManagerArea area : managerAreaList) {
                    // Only campuses with type 0 are offered in the campus picker.
                    if (area.getType() == 0)
                        areaList.add(area);
                }
                break;
            case 8:
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                break;
            case 9:
                riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                // A nonempty rider list gets a 全部配送员 entry with user_id 0 at index 0, so picker
                // positions are one past the server list's indexes; a null or empty list is kept
                // as is, which onViewClicked checks.
                if (riderList != null && riderList.size() > 0) {
                    ManagerRider rider = new ManagerRider();
                    rider.setRealname("全部配送员");
                    rider.setUser_id(0);
                    riderList.add(0, rider);
                }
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

    //请求当前校区下所有店铺
    private void requestShopListByArea() {
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(area_id, 1000, 1, this, 8);
    }

    //请求当前校区下所有配送员
    private void requestRiderListByArea() {
        HttpClient.getInstance(getContext()).managerRiderList(area_id, null, this, 9);
    }

    /**
     * Every filter change goes through here, so a new filter always starts from page 1 with the
     * loading view shown.
     */
    private void requestOnePageOrder() {
        page = 1;
        getOrderList(true);
    }

    private void getOrderList(boolean showLoading) {
        if (showLoading)
            loading.showLoading();
        // All current filters go into each request; type 1 routes the reply to the order branch of
        // dataBack.
        HttpClient.getInstance(getContext()).managerOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
    }

    @Override
    public void selectRider(ManagerRider rider) {
        tvRider.setText(rider.getRealname().trim());
        rider_id = rider.getUser_id();
        shop_id = 0;
        tvStore.setText("");
        requestOnePageOrder();
    }

    @Override
    public void setOrderMark(OrderBean orderBean) {
        AddNoticeDialog dialog = new AddNoticeDialog(getContext());
        dialog.setTitle("订单标注");
        dialog.setObject(orderBean);
        dialog.initEditValue(orderBean.getAdmin_note());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void noticeSeller(OrderBean orderBean) {
    }

    @Override
    public void noticeRider(OrderBean orderBean) {
    }

    @Override
    public void appointRiderAgain(OrderBean orderBean) {
    }

    @Override
    public void inputNoticeByDialog(String text, Object object) {
        OrderBean orderBean = (OrderBean) object;
        HttpClient.getInstance(getContext()).managerNoteOrder(orderBean.getOrder_id(), text, this, 2);
    }
}
