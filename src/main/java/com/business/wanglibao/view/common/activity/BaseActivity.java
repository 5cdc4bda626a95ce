package com.business.wanglibao.view.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.AccountInfo;
import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.bean.UserInfo;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.DialogUtil;
import com.business.wanglibao.mode.utils.MyActivityGroup;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.myInterface.DataCallBack;
import com.business.wanglibao.presenter.myInterface.InitInter;
import com.business.wanglibao.presenter.myInterface.PickerBack;
import com.business.wanglibao.presenter.myInterface.XRefreshInter;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of every screen: lays out a title bar (back arrow, title, right button) above the
 * subclass's getLayout(), binds the views, runs initView, initData and initListener in that order,
 * and supplies empty defaults for the callback interfaces, like BaseFragment.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements View.OnClickListener, TextWatcher, DataCallBack, InitInter, XRefreshInter,
        CommonDialog.DialogClickListener, PickerBack, TabLayout.OnTabSelectedListener {

    /**
     * While false, the back arrow calls dealDataThenFinishActivity instead of finishing.
     */
    protected boolean isFinish = true;

    private DataCallBack callBack;
    private Unbinder unbinder;
    /**
     * The layout given to XRefreshAddListener. A request that fails while it loads more is taken
     * as the failed load-more.
     */
    private SmartRefreshLayout xRefreshView;
    private View rootLayout;
    private View titleBar;
    private TextView tvTitle;
    private TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        rootLayout = findViewById(R.id.base_root);
        titleBar = findViewById(R.id.base_title_bar);
        tvTitle = findViewById(R.id.base_title_text);
        tvRight = findViewById(R.id.tv_right);
        LayoutInflater.from(this).inflate(getLayout(), (ViewGroup) findViewById(R.id.base_content), true);
        findViewById(R.id.base_title_back).setOnClickListener(v -> {
            if (isFinish) {
                finish();
            } else {
                dealDataThenFinishActivity();
            }
        });
        unbinder = ButterKnife.bind(this);
        callBack = this;
        MyActivityGroup.addActivity(this);
        // Same order and failure handling as BaseFragment.
        try {
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            Debug.logI("BaseActivity", Log.getStackTraceString(e));
            Tools.ShowInfo(R.string.apk_error);
        }
    }

    protected abstract int getLayout();

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void showTitleRightBt(String text, View.OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void enableRightBt(boolean enable) {
        tvRight.setEnabled(enable);
    }

    /**
     * Drops the fragments that the fragment manager brought back after a recreation (a rotation,
     * say), before they build their views, so that a screen adding its fragments afresh shows only
     * those.
     */
    protected void removeRestoredFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitNow();
    }

    public void setFitsSystemWindows(boolean fitSystemWindows) {
        rootLayout.setFitsSystemWindows(fitSystemWindows);
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Called by the back arrow while isFinish is false; subclasses save their data and finish
     * when it is saved.
     */
    public void dealDataThenFinishActivity() {
    }

    protected void showInfo(String info) {
        Tools.ShowInfo(info);
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public AccountInfo getAccountInfo() {
        return PreferencesHelper.getInstance().getAccountInfo();
    }

    public ManagerInfo getManagerInfo() {
        return PreferencesHelper.getInstance().getManagerInfo();
    }

    public void setTabLayoutMargin(TabLayout tabLayout, int leftDip, int rightDip) {
        if (null == tabLayout) {
            return;
        }
        tabLayout.post(() -> Tools.setIndicator(tabLayout, leftDip, rightDip));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void exitLogin() {
        MyActivityGroup.exitLogin(this);
    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().dismissDialog();
    }

    @Override
    public void dataBack(Object data, int dataCallBackTag) {
    }

    @Override
    public void dataBack(Object data, int dataCallBackTag, Object extra) {
    }

    @Override
    public void failBack(Object data, int dataCallBackTag) {
        loadMoreFailed();
    }

    @Override
    public void errorBack(String error) {
        loadMoreFailed();
    }

    @Override
    public void XRefreshAddListener(SmartRefreshLayout mXRefreshView) {
        if (null == mXRefreshView) {
            return;
        }
        mXRefreshView.setEnableAutoLoadMore(false);
        mXRefreshView.setOnRefreshListener(refreshLayout -> onXRefresh());
        mXRefreshView.setOnLoadMoreListener(refreshLayout -> onXLoadMore());
        xRefreshView = mXRefreshView;
    }

    @Override
    public void XRefreshComplete(SmartRefreshLayout mXRefreshView) {
        if (null == mXRefreshView) {
            return;
        }
        mXRefreshView.finishRefresh();
        mXRefreshView.finishLoadMore();
    }

    @Override
    public void onXLoadMore() {
    }

    /**
     * Called when a request fails while the layout given to XRefreshAddListener is loading more,
     * so that the list can give back the page its onXLoadMore moved on to.
     */
    public void onXLoadMoreFailed() {
    }

    @Override
    public void onXRefresh() {
    }

    private void loadMoreFailed() {
        if (xRefreshView != null && xRefreshView.isLoading()) {
            onXLoadMoreFailed();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void dialogCancel() {
    }

    @Override
    public void dialogSure() {
    }

    @Override
    public void dialogSure(Object data) {
    }

    @Override
    public void dialogSure(Object data, int order) {
    }

    @Override
    public void dialogSure(int order) {
    }

    @Override
    public void optionsBack(String option, int position) {
    }

    @Override
    public void optionsBack(String option, int position, int type) {
    }

    @Override
    public void optionsTimeBack(long date) {
    }

    @Override
    public void optionsTimeBack(long date, int optionType) {
    }

    @Override
    public void optionCancel(int optionType) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        MyActivityGroup.removeActivity(this);
        super.onDestroy();
    }
}
