/*
 * Base for fragments: it inflates the layout from getLayout, binds the views, then runs initView,
 * initData and initListener in that order. Any exception from those three steps is caught and a
 * generic error is shown instead. The fragment makes itself the DataCallBack returned by
 * getCallBack. It gives empty defaults for the click, text, dialog, picker and refresh callbacks,
 * so subclasses override only what they need. When a request fails, errorBack and failBack call
 * onXLoadMoreFailed if the layout registered through XRefreshAddListener is loading more.
 */
package com.business.wanglibao.view.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerInfo;
import com.business.wanglibao.mode.bean.UserInfo;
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

public abstract class BaseFragment extends Fragment
        implements View.OnClickListener, TextWatcher, DataCallBack, InitInter,
        XRefreshInter, CommonDialog.DialogClickListener, PickerBack {
    /**
     * Bundle key under which onSaveInstanceState stores whether the fragment is hidden.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Set to this fragment in onCreateView; null before that.
     */
    private DataCallBack callBack;
    private Unbinder unbinder;
    /**
     * The layout given to XRefreshAddListener. A request that fails while it loads more is taken
     * as the failed load-more.
     */
    private SmartRefreshLayout xRefreshView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set before the init steps so that getCallBack already returns this fragment inside them.
        callBack = this;
        // A throw in one step skips the steps after it; for example, a throw in initData leaves
        // initListener unrun, and the view is still returned.
        try {
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            Tools.ShowInfo(R.string.apk_error);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void exitLogin() {
        MyActivityGroup.exitLogin(getActivity());
    }

    protected abstract int getLayout();

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    @Override
    public void XRefreshAddListener(SmartRefreshLayout mXRefreshView) {
        if (null == mXRefreshView) {
            return;
        }
        // Auto load-more is off, so loading more starts only when the user pulls up; the layout is
        // stored for loadMoreFailed.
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
        // Both are finished, so one call ends whichever of refresh or load-more was active.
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

    /**
     * Only a load-more in progress counts; a failure during pull-to-refresh, or with no layout
     * registered, calls nothing.
     */
    private void loadMoreFailed() {
        if (xRefreshView != null && xRefreshView.isLoading()) {
            onXLoadMoreFailed();
        }
    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().dismissDialog();
    }

    public void setTabLayoutMargin(TabLayout tabLayout, int leftDip, int rightDip) {
        if (null == tabLayout) {
            return;
        }
        // Deferred with post so setIndicator runs after the tab layout has been attached and laid
        // out.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, leftDip, rightDip));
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
    public void dataBack(Object data, int dataCallBackTag) {
    }

    @Override
    public void errorBack(String error) {
        // A request error and a failure response are handled the same way here: only the load-more
        // failure hook can fire.
        loadMoreFailed();
    }

    @Override
    public void failBack(Object data, int dataCallBackTag) {
        loadMoreFailed();
    }

    @Override
    public void dataBack(Object data, int dataCallBackTag, Object extra) {
    }

    @Override
    public void dialogCancel() {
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
    public void optionsBack(String option, int position) {
    }

    @Override
    public void optionsBack(String option, int position, int type) {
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

    /**
     * Throws NullPointerException while the fragment is not attached, instead of returning null.
     */
    public Activity getMActivity() {
        return Objects.requireNonNull(getActivity());
    }

    public Context getMContext() {
        return Objects.requireNonNull(getContext());
    }

    protected void showInfo(String info) {
        Tools.ShowInfo(info);
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public ManagerInfo getManagerInfo() {
        return PreferencesHelper.getInstance().getManagerInfo();
    }

    @Override
    public void onDestroy() {
        // unbinder stays null if onCreateView never ran, and the check skips unbinding then.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
