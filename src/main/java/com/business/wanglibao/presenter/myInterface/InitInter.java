package com.business.wanglibao.presenter.myInterface;

import android.app.Activity;
import android.content.Context;

public interface InitInter {
    Context getContext();
    Activity getActivity();
    /**
     * Raw DataCallBack, so T erases to Object for callers of this method.
     */
    DataCallBack getCallBack();
    void initData();
    void initView();
    void initListener();

}
