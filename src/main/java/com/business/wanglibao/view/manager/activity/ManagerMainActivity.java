/*
 * Hosts the manager's two tabs, home and orders, as fragments in one container and switches them
 * by showing and hiding instead of replacing them. initView adds both fragments up front and shows
 * home. onViewClicked maps the pressed tab to an index into the fragments list, recolors the
 * status bar and swaps visibility when the index changes. initData starts a version check and a
 * user-info request, which dataBack handles by request code. It offers an update dialog whose
 * confirmation starts the package update. A back press needs a second press within two seconds to
 * leave the app.
 */
package com.business.wanglibao.view.manager.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.UserInfo;
import com.business.wanglibao.mode.bean.Version;
import com.business.wanglibao.mode.downapk.InstallUtils;
import com.business.wanglibao.mode.utils.EventBusUtil;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.mode.utils.MyActivityGroup;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.dialog.VersionUpDataDialog;
import com.business.wanglibao.view.manager.fragment.ManagerHomeFragment;
import com.business.wanglibao.view.manager.fragment.ManagerOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagerMainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;

    /**
     * Index 0 is home and index 1 is orders, in the order initView adds them; onViewClicked relies
     * on this order.
     */
    private List<Fragment> fragments;
    private int index; // fragment索引
    private int currentTabIndex; // 当前fragment的index
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long startTime;

    /**
     * Created in initData, and clickOrderTab posts to it, so that method needs initData to have
     * run first.
     */
    private Handler handler;


    @Override
    protected int getLayout() {
        return R.layout.activity_manager_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        fragments = new ArrayList<>();
        removeRestoredFragments();
        Fragment homeFragment = new ManagerHomeFragment();
        Fragment orderFragment = new ManagerOrderFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }

        if (!orderFragment.isAdded()) {
            transaction.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }
        // Both fragments stay attached and only home is visible at first, which matches
        // currentTabIndex starting at 0.
        transaction.show(homeFragment).hide(orderFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        handler = new Handler();
        HttpClient.getInstance(getContext()).checkVersion(this, 1);
        HttpClient.getInstance(getContext()).getUserInfo(this, 2);
    }


    @OnClick({R.id.rbt_home, R.id.rbt_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                // Home uses the theme color with light status bar text, and orders uses white with
                // dark text.
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order:
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                break;
        }

        // Tapping the tab that is already shown only recolors the bar; no transaction is built.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (fragments.get(index) != null && !fragments.get(index).isAdded())
                transaction.add(R.id.fragment_container, fragments.get(index));
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1://检测更新
                Version versionBean = MyGsonUtil.getBeanByJson(data, Version.class);
                // A reply that does not parse yields null and is ignored.
                if (versionBean == null) {
                    return;
                }
                // An update is offered only when the server's version code is strictly greater,
                // for example 12 against an installed 11; equal codes show nothing.
                if (versionBean.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog versionUpDataDialog = new VersionUpDataDialog(getContext());
                    versionUpDataDialog.setDialogClickListener(this);
                    versionUpDataDialog.initData(versionBean);
                    versionUpDataDialog.show();
                }
                break;
            case 2://用户信息，邀请页面需要
                // Stores the user info in preferences so other screens can read it.
                PreferencesHelper.getInstance().saveUserInfo(MyGsonUtil.getBeanByJson(data, UserInfo.class));
                break;
        }
    }

    public void clickOrderTab() {
        // Posting defers the tab switch to a later message on the looper the handler was created
        // on.
        handler.post(() -> {
            onViewClicked(rbtOrder);
            // onViewClicked does not check the button, so it is checked here to keep the tab
            // buttons in step.
            rbtOrder.setChecked(true);
            // Posts event 1001 with the value true through EventBusUtil once the orders tab is
            // showing.
            new EventBusUtil<>().post(1001, true);
        });
    }


    @Override
    public void startUpDate(Version version) {
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long currentTimeMillis = System.currentTimeMillis();
                // With startTime at 0 the first press always passes this test. A second press 1500
                // ms later exits, while one 2500 ms later only shows the hint again.
                if (currentTimeMillis - startTime >= 2000) {
                    showInfo("再按一次退出应用");
                    startTime = currentTimeMillis;
                } else {
                    MyActivityGroup.exitApp();
                }
                // Back is consumed in both branches, so the default handling never runs for this
                // key.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
