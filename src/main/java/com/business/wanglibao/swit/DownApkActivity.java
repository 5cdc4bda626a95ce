package com.business.wanglibao.swit;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.downapk.InstallUtils;
import com.business.wanglibao.view.common.activity.BaseActivity;

/**
 * Downloads and installs the APK at the url in "data_key1" (the app switch, started by
 * WelcomeActivity).
 */
public class DownApkActivity extends BaseActivity {

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        InstallUtils.updateApk(getActivity(), getIntent().getStringExtra("data_key1"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_down_apk;
    }
}
