package com.business.wanglibao.swit;

import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.view.common.activity.BaseActivity;

/**
 * Full-screen web page at the url in "data_key1" (the app switch, started by WelcomeActivity).
 * Back walks the page history first.
 */
public class MyWebViewActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        Tools.initWebView(web, getContext());
        web.loadUrl(getIntent().getStringExtra("data_key1"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view;
    }
}
