/*
 * Shows the manager home screen: shop, goods and rider counts, today's and yesterday's sales
 * figures, a pending-order banner and a grid of function entries. initData sets the fixed header
 * text and sends the home-data request with tag 1. A pull-down sends the same request again.
 * dataBack fills the views and the grid list from the parsed reply. Grid taps arrive in
 * itemManagerClick as a numeric type and open the matching screen or a logout prompt. Tapping the
 * version label sends a version check with tag 2; a newer version code opens an update dialog
 * whose callbacks return to this fragment.
 */
package com.business.wanglibao.view.manager.fragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerHomeData;
import com.business.wanglibao.mode.bean.Version;
import com.business.wanglibao.mode.downapk.InstallUtils;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.MyActivityGroup;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.ShareWebActivity;
import com.business.wanglibao.view.common.customview.ShowAllGridView;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.common.dialog.VersionUpDataDialog;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.manager.activity.CustomerManagerActivity;
import com.business.wanglibao.view.manager.activity.ManagerBalanceActivity;
import com.business.wanglibao.view.manager.activity.ManagerCommentActivity;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;
import com.business.wanglibao.view.manager.activity.ManagerStatisticsDataActivity;
import com.business.wanglibao.view.manager.activity.ManagerStoreListActivity;
import com.business.wanglibao.view.manager.activity.RiderManagerActivity;
import com.business.wanglibao.view.manager.activity.SellerApplyEnterActivity;
import com.business.wanglibao.view.manager.activity.SellerWithdrawalActivity;
import com.business.wanglibao.view.manager.adapter.ManagerHomeItemAdapter;
import com.business.wanglibao.view.seller.activity.ComplaintsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理端首页
 */

@SuppressLint("SetTextI18n")
public class ManagerHomeFragment extends BaseFragment implements ManagerHomeItemAdapter.HomeItemListener, VersionUpDataDialog.DialogClickListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_today_amount)
    TextView tvTodayAmount;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.tv_manager_shop_count)
    TextView tvManagerShopCount;
    @BindView(R.id.tv_manager_goods_count)
    TextView tvManagerGoodsCount;
    @BindView(R.id.tv_manager_rider_count)
    TextView tvManagerRiderCount;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;


    /**
     * Backing list of the function grid, created once in initView and handed to the adapter; after
     * that dataBack only clears and refills it.
     */
    private List<ManagerHomeData.AdminRoleBean> homeItemList;
    private ManagerHomeItemAdapter itemAdapter;
    /**
     * Last parsed home reply. It is null until a tag 1 reply parses, and each later reply replaces
     * it, with null if that reply fails to parse.
     */
    private ManagerHomeData homeData;



    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_home;
    }

    /**
     * dataBack relies on the list and adapter set here, because it refills homeItemList and calls
     * notifyDataSetChanged on itemAdapter.
     */
    @Override
    public void initView() {
        homeItemList = new ArrayList<>();
        itemAdapter = new ManagerHomeItemAdapter(getContext(),homeItemList);
        gvData.setAdapter(itemAdapter);
        itemAdapter.setItemListener(this);

    }

    @Override
    public void initData() {
        tvUserNickName.setText("欢迎您，管理员");
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
        getHomeData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-down refresh is used; the home data is not paged, so load-more stays off.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    /**
     * A pull-down repeats the tag 1 request; finishBack later ends the refresh state.
     */
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getHomeData();
    }

    private void getHomeData(){
        // The 1 is the request tag that case 1 of dataBack handles.
        HttpClient.getInstance(getContext()).managerHomeData(this,1);

    }


    /**
     * Handles the three views bound for clicks; any other id passes through the switch with no
     * action.
     */
    @Override
    @OnClick({R.id.tv_invite, R.id.tv_version_name,R.id.tv_manager_order_count})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_manager_order_count:
                // The pending-order banner switches the host activity to its order tab; the cast
                // assumes the host is ManagerMainActivity, and the null check covers a fragment
                // with no activity.
                ManagerMainActivity activity = (ManagerMainActivity) getActivity();
                if(activity != null){
                    activity.clickOrderTab();
                }

                break;
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.tv_version_name:
                // Tag 2 routes the reply to the version branch of dataBack.
                HttpClient.getInstance(getContext()).checkVersion(this,2);
                break;
        }
    }

    /**
     * type is the numeric entry code reported by the grid adapter; a code outside 1 to 10 does
     * nothing.
     */
    @Override
    public void itemManagerClick(int type) {
        switch (type){
            case 1:
                // Passes the balance from the last home reply, so this entry depends on homeData
                // having been loaded.
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ManagerBalanceActivity.class,homeData.getBalance());
                break;
            case 2:
                //统计
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStatisticsDataActivity.class);
                break;
            case 3:
                //提现
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            case 4:
                //顾客管理
                SkipUtil.getInstance(getContext()).startNewActivity(CustomerManagerActivity.class);

                break;
            case 5:
                //骑手管理
                SkipUtil.getInstance(getContext()).startNewActivity(RiderManagerActivity.class);
                break;
            case 6:
                //门店管理
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStoreListActivity.class);
                break;
            case 7:
                //评价
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerCommentActivity.class);
                break;
            case 8:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerApplyEnterActivity.class);
                break;
            case 9:
                // Logout is confirmed first; dialogSure performs it when the user agrees.
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case 10:
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
        }
    }

    /**
     * Both replies arrive here and are told apart by the tag given when each request was sent.
     */
    @Override
    public void dataBack(Object obj, int whichRequest) {
        super.dataBack(obj, whichRequest);
        switch (whichRequest){
            case 1:
                Debug.logI("首页："+obj);
                homeData = MyGsonUtil.getBeanByJson(obj,ManagerHomeData.class);
                if(homeData == null){
                    return;
                }
                // Start empty, so an is_see_amount value other than 0 or 1 leaves all six figures
                // blank.
                String today_amount ="";//今日销售额
                String today_order = "";//今日订单数
                String today_aver = "";//今日客单价
                String yester_amount ="";//昨日销售额
                String yester_order = "";//昨日订单数
                String yester_aver = "";//昨日客单价
                // 0 masks every figure, so yesterday's amount reads 昨日***. 1 shows real values: 12
                // orders today and 8 yesterday display as 12 and 昨日8.
                if(homeData.getIs_see_amount() == 0){//0不展示
                    today_amount ="***";//今日销售额
                    today_order = "***";//今日订单数
                    today_aver = "***";//今日客单价
                    yester_amount ="昨日***";//昨日销售额
                    yester_order = "昨日***";//昨日订单数
                    yester_aver = "昨日***";//昨日客单价
                }else if(homeData.getIs_see_amount() == 1){//1展示
                    today_amount =homeData.getToday_order_amount();//今日销售额
                    today_order = String.valueOf(homeData.getToday_order_num());//今日订单数
                    today_aver = homeData.getToday_order_avg();//今日客单价
                    yester_amount ="昨日"+homeData.getYesterday_order_amount();//昨日销售额
                    yester_order = "昨日"+String.valueOf(homeData.getYesterday_order_num());//昨日订单数
                    yester_aver = "昨日"+homeData.getYesterday_order_avg();//昨日客单价
                }
                tvTodayAmount.setText(today_amount);
                tvTodayOrder.setText(today_order);
                tvTodayAveragePerice.setText(today_aver);
                tvYesterdayAmount.setText(yester_amount);
                tvYesterdayOrder.setText(yester_order);
                tvYesterdayAveragePerice.setText(yester_aver);
                // Counts are set whatever is_see_amount holds; only the sales figures are masked.
                tvManagerShopCount.setText(String.valueOf(homeData.getShop_num()));
                tvManagerGoodsCount.setText(String.valueOf(homeData.getGoods_num()));
                tvManagerRiderCount.setText(String.valueOf(homeData.getHorseman_num()));
                // At zero pending orders the banner is hidden, but its text is still set. With 3
                // pending the banner shows and the 3 appears in orange between grey words.
                llWaitOrder.setVisibility(homeData.getOrder_pending() > 0 ? View.VISIBLE:View.GONE);
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font><font color='#FF6732'>"+ homeData.getOrder_pending() +"</font><font color='#999999'>个订单待处理</font>"));
                // Refilled in place rather than replaced, since the adapter was built with this
                // list object. A null admin_role leaves the grid empty.
                homeItemList.clear();
                if(homeData.getAdmin_role() != null){
                    homeItemList.addAll(homeData.getAdmin_role());
                }
                itemAdapter.notifyDataSetChanged();
                break;
            case 2:
                Version version = MyGsonUtil.getBeanByJson(obj,Version.class);
                // An unparsable response offers nothing, as in case 1.
                if(version == null){
                    return;
                }
                // Only a strictly greater server version code offers the update; an equal or lower
                // code only reports that the app is current.
                if(version.getVersion_code() > Tools.getCurrentVersionCode()){
                    VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                    dialog.initData(version);
                    dialog.setDialogClickListener(this);
                    dialog.show();
                }else{
                    showInfo("当前已是最新版本");
                }
                break;
        }
    }

    /**
     * Runs when a request ends and ends the refresh state a pull-down started.
     */
    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    /**
     * Reached when the logout prompt opened by item 9 is confirmed; logging out goes through
     * MyActivityGroup.
     */
    @Override
    public void dialogSure() {
        super.dialogSure();
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * Update dialog callback: hands the activity and the version's download uri to InstallUtils.
     */
    @Override
    public void startUpDate(Version version) {
        //执行更新
        InstallUtils.updateApk(getActivity(),version.getUri());
    }
}
