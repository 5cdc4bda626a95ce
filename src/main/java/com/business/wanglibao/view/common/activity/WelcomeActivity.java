package com.business.wanglibao.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.GetCallback;
import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.SwitchBean;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.net.HttpCent;
import com.business.wanglibao.swit.DownApkActivity;
import com.business.wanglibao.swit.MyWebViewActivity;
import com.business.wanglibao.view.manager.activity.ManagerMainActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;

public class WelcomeActivity extends BaseActivity {
    private String from;


    @Override
    public void initView() {
        hideTitleBar();
        //状态栏设置全透明
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        from = getIntent().getStringExtra("come_from");

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        from = intent.getStringExtra("come_from");

    }

    @Override
    public void initData() {
        // Request id 1 is the case that dataBack switches on.
        getDataByOwnr();
    }


    @Override
    public void dataBack(Object object, int id) {
        super.dataBack(object, id);
        // Status 0 with vs "4" opens the returned url in a web page, and vs "5" opens the download
        // screen with ud. Any other vs, or a nonzero status, takes the normal route.
        switch (id) {
            case 1:
                SwitchBean bean = MyGsonUtil.getBeanByJson(object, SwitchBean.class);
                if (bean.getStatus() == 0) {
                    if (bean.getResult().getVs().equals("4")) {
                        String mUrl = bean.getResult().getUrl();
                        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                        intent.putExtra("data_key1", mUrl);
                        startActivity(intent);
                    } else if (bean.getResult().getVs().equals("5")) {
                        String mUrl = bean.getResult().getUd();
                        Intent intent = new Intent(getActivity(), DownApkActivity.class);
                        intent.putExtra("data_key1", mUrl);
                        startActivity(intent);
                    } else {
                        goNormalWay();
                    }
                } else {
                    goNormalWay();
                }
                // This screen closes whichever branch was taken.
                finish();
                break;
        }
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        // A failed request still routes onward, so the app does not stay on the welcome screen.
        goNormalWay();
    }

    /**
     * Routes by cached login. Exactly one of seller account or manager info picks that home
     * screen, and only the seller screen receives come_from.
     */
    private void goNormalWay() {
        if (!TextUtils.isEmpty(PreferencesHelper.getInstance().getCurrentIdentity())) {
            Intent intent = null;
            if (getAccountInfo() != null && getManagerInfo() == null) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("come_from", from);
            } else if (getManagerInfo() != null && getAccountInfo() == null) {
                intent = new Intent(this, ManagerMainActivity.class);
            } else {
                //两种用户缓存都有或都没有，重新登录
                intent = new Intent(this, LoginActivity.class);
            }
            startActivity(intent);
            finish();
        } else {//没有当前身份，则跳转登录
            SkipUtil.getInstance(getContext()).startNewActivity(LoginActivity.class);
            finish();
        }
    }

    private void getDataByOwnr() {
        HttpCent.getInstance(getContext()).getDataStart(this, 1);
    }

    private void getDataByLeancloudCd() {
        // Reads one fixed record of the "switch" table. openUrl takes priority over openUp, and a
        // null record takes the normal route.
        AVQuery<AVObject> query = new AVQuery<>("switch");
        query.getInBackground("5cb41c57c8959c007594f31c", new GetCallback<AVObject>() {
            @Override
            public void done(AVObject orderObject, AVException e) {
                if (orderObject != null) {
                    boolean open = orderObject.getBoolean("openUrl");
                    if (open) {
                        String mUrl = orderObject.getString("url");
                        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                        intent.putExtra("data_key1", mUrl);
                        startActivity(intent);
                    } else if (orderObject.getBoolean("openUp")) {
                        String mUrl = orderObject.getString("urlUp");
                        Intent intent = new Intent(getActivity(), DownApkActivity.class);
                        intent.putExtra("data_key1", mUrl);
                        startActivity(intent);
                    } else {
                        goNormalWay();
                    }
                } else {
                    goNormalWay();
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with JPushInterface.onPause below, so JPush is told each time this screen is
        // shown and hidden.
        JPushInterface.onResume(getContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(getContext());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }
}
