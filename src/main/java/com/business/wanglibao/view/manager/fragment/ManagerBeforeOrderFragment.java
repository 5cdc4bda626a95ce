/*
 * Shows a manager's paged order list for one status and lets the manager filter it by date, area,
 * store and rider, annotate orders, push reminders and reassign a rider. Every HttpClient request
 * carries this fragment as callback plus a type code, and dataBack switches on that code. Picker
 * callbacks use separate codes: 1 date, 2 area, 3 store, 4 rider filter, 5 reassignment. The
 * filter fields and page are shared state that getOrderList sends with each request, and filter
 * changes reset page to 1 first.
 */
package com.business.wanglibao.view.manager.fragment;

import android.text.TextUtils;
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
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.DialogUtil;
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
 * Implements the adapter's per-order actions, the note dialog's callback and the rider search
 * popup's callback, so all three report back to this one object.
 */
public class ManagerBeforeOrderFragment extends BaseFragment
        implements ManagerOrderAdapter.OrderListener, AddNoticeDialog.DialogClickListener, SearchRiderPopupWindow.PopupWindowListener {


    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    /**
     * Status sent with every list request. Only setOrderType changes it.
     */
    private int orderStatus = 0;
    /**
     * Page to request next. When a type 1 reply arrives and page is 1, it replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    private List<OrderBean> beanList;
    private ManagerOrderAdapter orderAdapter;

    // 校区选择器中选中的位置
    private int schoolIndex = 0;
    // 店铺选择器中选中的位置
    private int storeIndex = 0;
    // 配送员选择器中选中的位置
    private int riderIndex = 0;

    /**
     * Area picked in the area picker. The store and rider pickers refuse to open while it is null.
     */
    private ManagerArea managerArea;


    private String date, keyWord;                   // 选择的日期、搜索关键字
    private int shop_id, area_id, rider_id;      // 选择的店铺id、校区id、配送员id
    private boolean riderForFilter;      // 搜索弹窗选中的配送员用于筛选(true)或重新指派(false)
    /**
     * Filled by the type 7 reply, keeping only areas whose type is 0.
     */
    private List<ManagerArea> areaList;
    private List<ManagerShopBean> shopBeanList;             // 管理员选择校区后，所展示的店铺
    private List<ManagerRider> riderList;              // 管理员选择校区后，所展示的配送员
    private List<ManagerRider> appointRiderList;       // 重新指派订单时所展示的配送员


    @Override
    public void initView() {
        // Loads the first page with the loading view shown.
        getOrderList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        areaList = new ArrayList<>();
        orderAdapter = new ManagerOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setOrderListener(this);
        // The area list arrives later as reply type 7. Until then areaList is empty and the area
        // picker has no entries.
        HttpClient.getInstance(getContext()).managerAreaList(this, 7);
    }

    /**
     * For type 2, shows the filter tab and keeps any filters already chosen. Any other type hides
     * the tab and clears the date, area, store and rider filters and their labels. In both cases
     * the list is emptied and page 1 is fetched with the new keyword.
     */
    public void setOrderType(int type, String keyWord) {
        if (type == 2) {
            llTab.setVisibility(View.VISIBLE);
        } else {
            llTab.setVisibility(View.GONE);
            date = null;
            shop_id = 0;
            area_id = 0;
            rider_id = 0;
            tvDay.setText("");
            tvStore.setText("");
            tvSchool.setText("");
            tvRider.setText("选择配送员");
        }
        page = 1;
        beanList.clear();
        this.keyWord = keyWord;
        orderStatus = type;
        getOrderList(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_on_going_order;
    }

    @OnClick({R.id.tv_day, R.id.tv_school, R.id.tv_store, R.id.tv_rider})
    public void onViewClicked(View view) {
        // Each label opens a picker whose type code comes back through optionsBack,
        // optionsTimeBack or optionCancel.
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false},
                        getActivity(), this, 1);
                break;
            case R.id.tv_school:
                // areaList is created in initData, so this only stops clicks that come before it.
                if (areaList == null) {
                    return;
                }
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    stringList.add(areaList.get(i).getAddress());
                }
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置", stringList, getActivity(), this, schoolIndex, 2);
                break;
            case R.id.tv_store:
                if (managerArea == null){
                    showInfo("请选择校区");
                    return;
                }
                // A null list means the type 8 reply has not arrived yet, so the request is sent
                // again and the manager is asked to tap once more. An empty list instead means the
                // area has no stores.
                if (shopBeanList == null) {
                    requestShopListByArea();
                    showInfo("请重新选择");
                    return;
                }
                List<String> shopStringList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shopStringList.add(shopBeanList.get(i).getShop_name());
                }
                if (shopStringList.size() == 0) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择店铺", "确定", "重置", shopStringList, getActivity(), this, storeIndex, 3);
                break;
            case R.id.tv_rider:
                if (managerArea == null){
                    showInfo("请选择校区");
                    return;
                }
                // A non-empty riderList always has at least two entries, because type 9 adds the
                // all-riders entry only to a non-empty reply.
                if (riderList == null) {
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }
                if (riderList.size() == 0) {
                    showInfo("该校区暂无配送员");
                    return;
                }
                List<String> stringRiderList = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    stringRiderList.add(riderList.get(i).getRealname());
                }
                // This picker's right button is a search rather than a reset. Cancelling with type
                // 4 opens the rider search popup.
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定", "搜索", stringRiderList, getActivity(), this, riderIndex, 4);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long time, int type) {
        super.optionsTimeBack(time);
        if (type == 1) {
            // The picked time becomes the date filter string, and page 1 is fetched.
            date = MyTimeUtil.getYYMMDDL(time);
            tvDay.setText(date);
            requestOnePageOrder();
        }
    }

    @Override
    public void optionsBack(String result, int position, int type) {
        super.optionsBack(result, position, type);
        switch (type) {
            // Picking an area clears the store and rider filters and picker positions, then
            // refetches orders and reloads that area's stores (type 8) and riders (type 9).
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
            // Store and rider filters exclude each other: picking a store clears rider_id, and
            // picking a rider clears shop_id.
            case 3:
                tvStore.setText(result);
                storeIndex = position;
                shop_id = shopBeanList.get(position).getShop_id();
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                break;
            case 4:
                riderIndex = position;
                tvRider.setText(riderList.get(position).getRealname().trim());
                // Position 0 is the all-riders entry with user id 0, the same value the resets
                // use. For example, picking position 2 takes the second real rider.
                rider_id = riderList.get(position).getUser_id();
                shop_id = 0;
                tvStore.setText("");
                requestOnePageOrder();
                break;
            case 5:
                // Reassigns the order saved by appointRiderAgain. The reply comes back as type 4.
                ManagerRider rider = appointRiderList.get(position);
                HttpClient.getInstance(getContext()).managerAppointRider(currentOrderBean.getOrder_id(), rider.getUser_id(), this, 4);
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
            // Resetting the area clears every dependent filter. managerArea is nulled so the store
            // and rider pickers ask for an area again.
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
                // The rider picker's search button opens a popup. The chosen rider returns through
                // selectRider, which sets the rider filter.
                riderForFilter = true;
                SearchRiderPopupWindow popupWindow = new SearchRiderPopupWindow(getActivity());
                popupWindow.setAreaId(area_id);
                popupWindow.setFromRiderOrder();
                popupWindow.setPopupWindowListener(this);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            // The reassignment picker's search opens the same popup, scoped to the order's own
            // area. riderForFilter false makes selectRider reassign the chosen rider instead of
            // filtering by it.
            case 5:
                riderForFilter = false;
                SearchRiderPopupWindow appointPopupWindow = new SearchRiderPopupWindow(getActivity());
                appointPopupWindow.setAreaId(currentOrderBean.getArea_id());
                appointPopupWindow.setPopupWindowListener(this);
                appointPopupWindow.setFromRiderAppoint();
                appointPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Restarts from page 1 and passes false, so loading.showLoading is not called.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Moves to the next page. A page above 1 makes the type 1 reply append to the list.
        page++;
        getOrderList(false);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                List<OrderBean> beans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A null parse leaves the list unchanged.
                if (beans == null)
                    return;
                // For example, after a refresh page is 1 and the shown rows are replaced. After a
                // load-more page is 2 and the new rows follow the old ones.
                if (page == 1)
                    beanList.clear();
                beanList.addAll(beans);
                orderAdapter.notifyDataSetChanged();
                // Tools.showLoading is told whether the list holds any rows.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 2:
                refreshData();
                //去刷新列表
                break;
            case 3:
                // Kept apart from riderList, which the rider filter (type 9) fills with its
                // all-riders entry first.
                appointRiderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                if (appointRiderList == null)
                    return;
                List<String> rider_strings = new ArrayList<>();
                for (int i = 0; i < appointRiderList.size(); i++) {
                    rider_strings.add(appointRiderList.get(i).getRealname() + "      背单量：" + appointRiderList.get(i).getTotal_num());
                }
                // Preselects the second entry when there are at least two riders, otherwise the
                // first. For example, three riders give index 1.
                int index = rider_strings.size() > 1 ? 1 : 0;
                PickerViewUtil.showCustomOptionsList("指派配送员", "确认指派", "搜索", rider_strings, getActivity(), this, index, 5);
                break;
            case 4:
                showInfo("指派成功");
                //去刷新界面中的数据
                refreshData();
                break;
            case 5:
                showInfo("通知成功");
                break;
            case 6:
                // Each id returned for the store gets its own push, and each push reply comes back
                // as type 5. For example, two ids send two pushes and show the success message
                // twice.
                List<String> reg_ids = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                if (reg_ids == null)
                    return;
                for (int i = 0; i < reg_ids.size(); i++) {
                    // 请尽快处理订单
                    HttpClient.getInstance(getContext()).pushMessage(
                            "请尽快处理订单", reg_ids.get(i), 1, this, 5);
                }
                break;
            case 7:
                List<ManagerArea> managerAreaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (managerAreaList == null)
                    return;
                // Rebuilt from the reply, keeping only areas whose type is 0. A null parse keeps
                // the previous list.
                areaList.clear();
                for (ManagerArea area : managerAreaList) {
                    if (area.getType() == 0)
                        areaList.add(area);
                }
                break;
            case 8:
                // Store list for the picked area. It stays null until this reply arrives, which is
                // what the store picker checks.
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {});
                break;
            case 9:
                riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                // The all-riders entry (user id 0) goes first only when the reply has riders. An
                // empty reply stays empty, so the picker reports that there are no riders.
                if (riderList != null && riderList.size() > 0){
                    ManagerRider rider = new ManagerRider();
                    rider.setRealname("全部配送员");
                    rider.setUser_id(0);
                    riderList.add(0,rider);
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
        // The reply comes back as type 9 and replaces riderList.
        HttpClient.getInstance(getContext()).managerRiderList(area_id,
                null, this, 9);
    }

    /**
     * Called after a note is saved (type 2) or a rider is reassigned (type 4), so the change
     * shows, starting again from page 1.
     */
    private void refreshData() {
        page = 1;
        getOrderList(true);
    }

    /**
     * Every filter change goes through here, so the filtered list starts at page 1 with the
     * loading view shown.
     */
    private void requestOnePageOrder() {
        page = 1;
        getOrderList(true);
    }

    /**
     * Sends the status, all current filter fields, the keyword and page. dataBack handles the
     * reply as type 1.
     */
    private void getOrderList(boolean showLoading) {
        if (showLoading)
            loading.showLoading();
        HttpClient.getInstance(getContext()).managerOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
    }

    @Override
    public void selectRider(ManagerRider rider) {
        Debug.logI("指派", "人员：" + MyGsonUtil.toJson(rider));
        // A rider from the filter popup becomes the rider filter and clears the store filter, as
        // the rider picker does. Otherwise the rider is assigned to currentOrderBean.
        if (riderForFilter) {
            tvRider.setText(rider.getRealname().trim());
            rider_id = rider.getUser_id();
            shop_id = 0;
            tvStore.setText("");
            requestOnePageOrder();
            return;
        }
        HttpClient.getInstance(getContext()).managerAppointRider(currentOrderBean.getOrder_id(), rider.getUser_id(), this, 4);
    }

    @Override
    public void setOrderMark(OrderBean orderBean) {
        // The order is the dialog's object so inputNoticeByDialog knows which order the note is
        // for. The edit box starts with the order's current admin note.
        AddNoticeDialog dialog = new AddNoticeDialog(getContext());
        dialog.setTitle("订单标注");
        dialog.setObject(orderBean);
        dialog.initEditValue(orderBean.getAdmin_note());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void noticeSeller(OrderBean orderBean) {
        // First fetches the store's push ids as type 6. dataBack then pushes the reminder to each
        // one.
        HttpClient.getInstance(getContext()).findUserByShopId(orderBean.getShop_id(), this, 6);
    }

    @Override
    public void noticeRider(OrderBean orderBean) {
        // Returns without a request when getOrder_ps() is null or its push id is empty.
        if (orderBean.getOrder_ps() == null)
            return;
        if (TextUtils.isEmpty(orderBean.getOrder_ps().getPush_id()))
            return;
        //请尽快处理订单
        HttpClient.getInstance(getContext()).pushMessage(
                "请尽快处理订单", orderBean.getOrder_ps().getPush_id(), 2, this, 5);
    }

    /**
     * Order being reassigned. appointRiderAgain sets it, and the type 5 picker, its search popup
     * and selectRider read it.
     */
    private OrderBean currentOrderBean;

    @Override
    public void appointRiderAgain(OrderBean orderBean) {
        currentOrderBean = orderBean;
        // Shows a dialog while the area's riders load. The reply comes as type 3 and opens the
        // reassignment picker.
        DialogUtil.getInstance().showDialog(getMContext());
        HttpClient.getInstance(getContext()).managerRiderList(orderBean.getArea_id(), null, this, 3);
    }

    @Override
    public void inputNoticeByDialog(String text, Object object) {
        // The cast relies on setOrderMark having given the dialog an OrderBean.
        OrderBean orderBean = (OrderBean) object;
        //去请求网络
        HttpClient.getInstance(getContext()).managerNoteOrder(orderBean.getOrder_id(), text, this, 2);
    }

}
