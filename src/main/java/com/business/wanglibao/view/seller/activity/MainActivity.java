/*
 * Hosts the seller's four tab fragments in one container and switches between them by hiding and
 * showing, without replacing them. On start and on each new intent it checks the extras: a push
 * notification opens the order tab, and a return from store management opens the goods tab with
 * the given shop. It also requests user info and a version check, whose replies dataBack routes by
 * request codes 1 and 3. The back key is intercepted so that leaving the app takes two presses.
 */
package com.business.wanglibao.view.seller.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.bean.UserInfo;
import com.business.wanglibao.mode.bean.Version;
import com.business.wanglibao.mode.downapk.InstallUtils;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.EventBusUtil;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.mode.utils.MyActivityGroup;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.dialog.VersionUpDataDialog;
import com.business.wanglibao.view.seller.fragment.GoodsFragment;
import com.business.wanglibao.view.seller.fragment.HomeFragment;
import com.business.wanglibao.view.seller.fragment.MineFragment;
import com.business.wanglibao.view.seller.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    @BindView(R.id.rbt_goods)
    RadioButton rbtGoods;
    /**
     * Compared against the "data_key2" extra in fromStoreGoodsManage.
     */
    public static final String FROM_SHOP = "manage";//用来判断是否从店铺管理跳转回来
    /**
     * Filled in the order home, order, goods, mine, so positions 0 to 3 match the index values
     * that onViewClicked assigns.
     */
    private List<Fragment> fragments;
    private HomeFragment homeFragment;
    private OrderFragment orderFragment;
    private GoodsFragment goodsFragment;
    private int currentTabIndex;// 所选中的页面下标
    private int index;// 即将选中的页面下标

    /**
     * Time of the last back press; it starts at 0, so the first press always gives only the
     * prompt.
     */
    private long startTime;
    private Handler handler;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(),R.color.theme_color);
        fragments = new ArrayList<>();
        removeRestoredFragments();
        homeFragment = new HomeFragment();
        orderFragment = new OrderFragment();
        goodsFragment = new GoodsFragment();
        MineFragment mineFragment = new MineFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragments are newly constructed here, so each check passes and all four are added to
        // the container.
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }

        if (!orderFragment.isAdded()) {
            transaction.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }

        if (!goodsFragment.isAdded()) {
            transaction.add(R.id.fragment_container, goodsFragment);
            fragments.add(goodsFragment);
        }

        if (!mineFragment.isAdded()) {
            transaction.add(R.id.fragment_container, mineFragment);
            fragments.add(mineFragment);
        }
        // Only the home fragment starts visible, which matches currentTabIndex starting at 0.
        transaction.show(homeFragment).hide(orderFragment).hide(goodsFragment).hide(mineFragment);
        transaction.commit();
    }




    @Override
    public void initData() {
        // Created before the intent checks, because both of them post work onto it.
        handler = new Handler();
        comeFromJPush(getIntent());
        fromStoreGoodsManage(getIntent());//从店铺管理和货品管理点击回来时，判断请求数据
        HttpClient.getInstance(getContext()).getUserInfo(this,1);
        HttpClient.getInstance(getContext()).checkVersion(this,3);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        comeFromJPush(intent);
        fromStoreGoodsManage(intent);//从店铺管理和货品管理点击回来时，判断请求数据
    }

    @OnClick({R.id.rbt_home, R.id.rbt_order, R.id.rbt_goods, R.id.rbt_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(),R.color.theme_color,false);
                break;
            case R.id.rbt_order:
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(),R.color.theme_color,true);
                // The order tab reloads each time it is tapped, even when it is already selected;
                // the goods tab reloads only when it has no shop list.
                orderFragment.refreshData();//重新加载数据
                break;
            case R.id.rbt_goods:
                index = 2;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(),R.color.theme_color,false);
                if(!goodsFragment.isHaveShopList()){
                    goodsFragment.reLoadData();//如果没有店铺列表，需要重新加载数据
                }
                break;
            case R.id.rbt_mine:
                index = 3;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(),R.color.theme_color,true);
                break;
        }
        // A transaction runs only on an actual tab change; for example, going from home (0) to
        // goods (2) hides fragment 0, shows fragment 2, and sets currentTabIndex to 2.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }
    public void clickOrderTab(){
        // Posted so that the tab switch runs later on the handler's looper rather than inside the
        // current call.
        handler.post(()->{
            onViewClicked(rbtOrder); //请求订单数据
            rbtOrder.setChecked(true);
            // Event 1001 carrying true is sent through EventBusUtil together with the switch.
            new EventBusUtil<Boolean>().post(1001,true);//1001,告诉订单界面需要重新请求数据
        });
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        switch (requestCode){
            case 1: //更新用户信息
                UserInfo userInfo = MyGsonUtil.getBeanByJson(object,UserInfo.class);
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                homeFragment.initUserInfo();//更新头像和名字
                break;
            case 2://更新极光id到服务器的结果
                Debug.logI("JPush","更新极光id到服务器成功");
                break;
            case 3: //检测版本更新
                Version version = MyGsonUtil.getBeanByJson(object,Version.class);
                if(version == null){
                    return;
                }
                // The update dialog appears only when the server's version code is strictly higher
                // than the installed one.
                if(version.getVersion_code()>Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog versionUpDataDialog = new VersionUpDataDialog(getContext());
                    versionUpDataDialog.initData(version);
                    versionUpDataDialog.setDialogClickListener(this);
                    versionUpDataDialog.show();
                }
                break;
        }
    }
    private void comeFromJPush(Intent intent){//如果app当前在打开状态，当点击通知时会回调onNewIntent,而非onCreate，故抽取该方法
        //防止状态修改后还存有 come_from 的数值为JPush 而反复跳转到订单界面
        if(!TextUtils.isEmpty(intent.getStringExtra("come_from"))&&intent.getStringExtra("come_from").equals("JPush")&&index!=1){
            clickOrderTab();
        }
    }

    private void fromStoreGoodsManage(Intent intent){
        String fromWhich = intent.getStringExtra("data_key2");
        ShopBean shopBean = (ShopBean) intent.getSerializableExtra("data_key1");
        // Both extras are needed: the "manage" marker and a non-null shop.
        if(!TextUtils.isEmpty(fromWhich)&&fromWhich.equals(FROM_SHOP)&&shopBean!=null){
            handler.post(()->{
                onViewClicked(rbtGoods);//点击货品管理
                rbtGoods.setChecked(true);
                // The shop is set inside the posted task, after onViewClicked has run the goods
                // tab's reload check.
                goodsFragment.setCurrentShopBean(shopBean);//从店铺管理跳过来，当前店铺是点击的那一个
            });
        }
    }
    @Override
    public void startUpDate(Version version) {//点击更新版本
        // Called from the update dialog and downloads the APK at the version's URI.
        InstallUtils.updateApk(getActivity(),version.getUri());//下载 apk
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK://第一次按返回键只有提示，第二次再按才能返回
                long currentTime = System.currentTimeMillis();
                // Example: a press at 10000 ms with startTime 0 shows the prompt and stores 10000;
                // a second press at 11500 gives a difference of 1500, so the app exits; a press at
                // 12500 instead would show the prompt again.
                if(currentTime-startTime>=2000){
                    showInfo("再按一次退出应用");
                    startTime = currentTime;
                }else {
                    MyActivityGroup.exitApp();
                }
                // The back key is always consumed here, so the default finish never runs.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
