/*
 * Shows a web page for the signed-in manager. initView prepares the WebView through Tools,
 * initData builds a URL from the base image address and the stored manager's admin id and loads
 * it, and initListener installs a client that keeps links inside the WebView and cancels any load
 * whose certificate check fails.
 */
package com.business.wanglibao.view.manager.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.base.BaseApi;
import com.business.wanglibao.mode.utils.PreferencesHelper;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.view.common.activity.BaseActivity;

public class ManagerZbWebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;
    @Override
    public void initView() {
        setTitle("值班表");
        Tools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // The URL is the base address followed by the path and the admin id, so admin id 7 gives
        // base + "mobile/ClockIn/seeInfo/id/7"; getManagerInfo must return a record here or this
        // line throws a NullPointerException.
        String url = BaseApi.getBaseImageUrl()+"mobile/ClockIn/seeInfo/id/"+PreferencesHelper.getInstance().getManagerInfo().getAdmin_id();
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {
        super.initListener();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link itself instead of handing it
                // to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不加载页面
                handler.cancel();
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_manager_zb_web;
    }
}
