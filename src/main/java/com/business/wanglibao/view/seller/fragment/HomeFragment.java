/*
 * Seller home screen showing today's and yesterday's turnover, order count and average price, a
 * banner for pending orders, a scrolling bar of shop notices, an invite link and a grid of
 * shortcuts. getData sends three requests whose replies are handled in dataBack by request types 1
 * to 3. Type 4, the invite status, is requested by initUserInfo. Pull-to-refresh repeats getData,
 * and an EventBus message refreshes only the pending-order count. Taps go through onClick and
 * itemSellerClick to other activities, a call dialog or a logout dialog.
 */
package com.business.wanglibao.view.seller.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.HomeData;
import com.business.wanglibao.mode.bean.HomeItem;
import com.business.wanglibao.mode.bean.InvitationBean;
import com.business.wanglibao.mode.bean.NoticeBean;
import com.business.wanglibao.mode.bean.OrderBean;
import com.business.wanglibao.mode.utils.EventBusUtil;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyActivityGroup;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.ShareWebActivity;
import com.business.wanglibao.view.common.activity.WebContentActivity;
import com.business.wanglibao.view.common.customview.ShowAllGridView;
import com.business.wanglibao.view.common.dialog.CallPhoneDialog;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.seller.activity.AccountBalanceActivity;
import com.business.wanglibao.view.seller.activity.BindAccountActivity;
import com.business.wanglibao.view.seller.activity.CommentManageActivity;
import com.business.wanglibao.view.seller.activity.ComplaintsActivity;
import com.business.wanglibao.view.seller.activity.HistoryOrderActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.business.wanglibao.view.seller.activity.StatisticsDataActivity;
import com.business.wanglibao.view.seller.activity.StoreManageActivity;
import com.business.wanglibao.view.seller.adapter.HomeItemAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetTextI18n")
public class HomeFragment extends BaseFragment
        implements HomeItemAdapter.HomeItemListener, CallPhoneDialog.DialogClickListener {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_today_turnover)
    TextView tvTodayTurnover;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_turnover)
    TextView tvYesterdayTurnover;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;

    /**
     * Latest home summary. It stays null until the type 1 reply arrives, and the order-problem
     * page and balance shortcut do nothing while it is null.
     */
    private HomeData homeData;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Pairs each grid label with the drawable at the same index, so grid positions 0 to 7 in
        // itemSellerClick follow this order. The name array must have at most eight entries, or
        // imgList.get throws IndexOutOfBoundsException.
        List<HomeItem> data = new ArrayList<>();
        String[] nameList = getResources().getStringArray(R.array.home_item_name);
        List<Integer> imgList = new ArrayList<>();
        Integer[] imgIds = new Integer[]{R.drawable.ic_home_ye, R.drawable.ic_home_dd, R.drawable.ic_home_dp, R.drawable.ic_home_pl, R.drawable.ic_home_tj, R.drawable.ic_home_sz, R.drawable.ic_home_jy, R.drawable.ic_home_tt};
        Collections.addAll(imgList, imgIds);
        for (int i = 0; i < nameList.length; i++) {
            data.add(new HomeItem(nameList[i], imgList.get(i)));
        }
        HomeItemAdapter homeItemAdapter = new HomeItemAdapter(getContext(), data);
        gvData.setAdapter(homeItemAdapter);
        homeItemAdapter.setItemListener(this);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so the event method receives messages for
        // as long as the fragment lives.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-to-refresh is used, since this screen has no pages to load.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getData();
    }

    /**
     * The three requests are independent and each reply updates its own part of the screen, so
     * they may finish in any order.
     */
    private void getData() {
        HttpClient.getInstance(getContext()).getHomeData(this, 1);
        HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
        HttpClient.getInstance(getContext()).getShopNotice(this, 3);
    }

    @Override
    @OnClick({R.id.tv_no_order, R.id.tv_lianxikf, R.id.ll_wait_order, R.id.tv_invite})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_invite:// 邀人注册
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.tv_no_order: // 订单出问题
                // The problem page address comes from the home data, so the tap is ignored until
                // that data has loaded.
                if (homeData == null) {
                    return;
                }
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class,
                        "收不到订单", homeData.getOrder_problem());
                break;
            case R.id.tv_lianxikf:// 联系客服
                // CALL_PHONE is requested at runtime. The call dialog opens only when the
                // permission is granted, and confirming it reaches startCallPhone.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                    if (granted) {
                        CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                        dialog.setTitle("是否拨打客户电话");
                        dialog.setPhoneNumber("13800000000");
                        dialog.setDialogClickListener(HomeFragment.this);
                        dialog.show();
                    } else {// 未获取到打电话权限
                        showInfo("需要打开权限");
                    }
                });
                break;
            case R.id.ll_wait_order:// 待接单
                // getActivity returns null once the fragment is detached. The cast assumes the
                // host is MainActivity, whose order tab is then selected.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.clickOrderTab();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void itemSellerClick(int position) {
        switch (position) {
            case 0:// 余额
                // The balance screen is passed the service charge from the home data, so this
                // shortcut waits for that data.
                if (homeData == null) {
                    return;
                }
                SkipUtil.getInstance(getContext())
                        .startNewActivityWithData(AccountBalanceActivity.class, homeData.getService_charge());
                break;
            case 1:// 订单
                SkipUtil.getInstance(getContext()).startNewActivity(HistoryOrderActivity.class);
                break;
            case 2:// 店铺
                SkipUtil.getInstance(getContext()).startNewActivity(StoreManageActivity.class);
                break;
            case 3:// 评论
                SkipUtil.getInstance(getContext()).startNewActivity(CommentManageActivity.class);
                break;
            case 4:// 统计
                SkipUtil.getInstance(getContext()).startNewActivity(StatisticsDataActivity.class);
                break;
            case 5:// 账户
                SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                break;
            case 6:// 申诉
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
            case 7:// 退出登录
                // The dialog reports back through dialogSure, which logs the user out.
                CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle("是否退出登录");
                commonDialog.setDialogClickListener(this);
                commonDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void dataBack(Object obj, int requestType) {
        super.dataBack(obj, requestType);
        switch (requestType) {
            case 1:// 首页数据
                // Today's values fill the large fields; yesterday's values go beside them after a
                // fixed prefix label.
                homeData = (HomeData) MyGsonUtil.getJsonData(obj, HomeData.class);
                tvTodayTurnover.setText(String.valueOf(homeData.getToday().getTotal()));// 今日营业额
                tvTodayOrder.setText(String.valueOf(homeData.getToday().getNumber()));// 今日订单量
                tvTodayAveragePerice.setText(String.valueOf(homeData.getToday().getAverage()));// 今日订单均价

                tvYesterdayTurnover.setText("昨日" + homeData.getYesterday().getTotal());// 昨日营业额
                tvYesterdayOrder.setText("昨日" + homeData.getYesterday().getNumber());// 昨日订单量
                tvYesterdayAveragePerice.setText("昨日" + homeData.getYesterday().getAverage());// 昨日订单均价

                break;
            case 2:// 待处理订单
                List<OrderBean> orderList = MyGsonUtil.getBeanListByData(obj, new TypeToken<List<OrderBean>>() {
                });
                // A null list leaves the banner and count as they were; an empty list hides the
                // banner.
                if (orderList == null) {
                    return;
                }
                llWaitOrder.setVisibility(orderList.size() > 0 ? View.VISIBLE : View.GONE);
                // The count sits between two grey text runs in an orange font; for example, three
                // pending orders show a highlighted 3 in the middle of the sentence.
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font>" +
                        "<font color='#FF6732'>" + orderList.size() + "</font>" +
                        "<font color='#999999'>个订单待处理</font>"));
                break;

            case 3:// 获取商家公告
                List<NoticeBean> noticeList = MyGsonUtil.getBeanListByJson(obj, new TypeToken<List<NoticeBean>>() {
                });
                // With no notices, the whole notice bar is hidden and the marquee is left
                // untouched.
                if (noticeList == null || noticeList.size() == 0) {
                    rlNews.setVisibility(View.GONE);
                    return;
                }
                rlNews.setVisibility(View.VISIBLE);
                List<View> newsList = new ArrayList<>();
                for (int i = 0; i < noticeList.size(); i++) {
                    // Each notice gets its own inflated row. The loop index is copied into index
                    // so that each row's click opens its own notice's link.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_item_layout, null);
                    TextView newsTv = view.findViewById(R.id.tv_news_content);
                    newsTv.setText(noticeList.get(i).getTitle());
                    newsList.add(view);
                    final int index = i;
                    newsTv.setOnClickListener(v -> {
                        String jumpUrl = noticeList.get(index).getJump_url();
                        // Notices without a link are display-only.
                        if (TextUtils.isEmpty(jumpUrl)) {
                            return;
                        }
                        SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(
                                WebContentActivity.class, "商家公告", jumpUrl);
                    });
                }
                // Every reply replaces the marquee's views with the new rows, then starts them
                // scrolling.
                marqueeView.setViews(newsList);
                marqueeView.startFlipping();
                break;
            case 4:// 邀人注册数据
                InvitationBean invitationBean = MyGsonUtil.getBeanByJson(obj, InvitationBean.class);
                // The invite link is shown only when the invite info reports a true status.
                tvInvite.setVisibility(invitationBean.getStatus() ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finishBack() {
        // Stops the pull-to-refresh header on every finishBack callback.
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Confirming the logout dialog ends the session through MyActivityGroup.
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * Loads the avatar as a circle with a default image, sets a fixed welcome line and asks for
     * invite info, which returns as request type 4.
     */
    public void initUserInfo() {
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadimgurl(), imgHead, R.drawable.touxiang);
        tvUserNickName.setText("欢迎使用好店通商家盈利神器");
        HttpClient.getInstance(getContext()).getInviteShareInfo(this, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // For messages of type 1002, only the pending-order count is refreshed; other types are
        // ignored.
        if (message.getType() == 1002) {// 刷新数据
            HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void startCallPhone(String phoneNumber) {
        // Called back by CallPhoneDialog after confirmation; places a call to the given number.
        Tools.startCall(getMContext(), phoneNumber);
    }
}
