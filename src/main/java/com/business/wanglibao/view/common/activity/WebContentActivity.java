package com.business.wanglibao.view.common.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.Tools;

public class WebContentActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    public void initView() {
        // The title comes from "data_key1" and the page URL from "data_key2".
        setTitle(getIntent().getStringExtra("data_key1"));
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("data_key2");
        // WebView settings are applied before loadUrl so they take effect for this load.
        Tools.initWebView(web, getContext());
        web.loadUrl(url);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_problem;
    }
}
