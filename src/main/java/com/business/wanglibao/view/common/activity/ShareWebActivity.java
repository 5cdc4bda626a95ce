/*
 * Shows an invitation page in a WebView and lets the user share an invite link through the system
 * share sheet. initData asks HttpClient for the invite info with request code 1. dataBack parses
 * the reply into invitationBean, builds two URLs from its info_url and the current user, loads one
 * of them and keeps the other in shareUrl. When the page navigates to a URL containing the marker
 * text, the WebView client cancels that load and calls showShare, which reads the fields set in
 * dataBack.
 */
package com.business.wanglibao.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.base.BaseApi;
import com.business.wanglibao.mode.bean.InvitationBean;
import com.business.wanglibao.mode.utils.ImmersionBarUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;

/**
 * 名称：ShareWebActivity
 */
public class ShareWebActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView webView;

    /**
     * Differs from the loaded page URL only in the name of the user parameter: user_id here, and
     * from_user_id for the page itself.
     */
    private String shareUrl;

    /**
     * Set only in dataBack; showShare reads it without a null check.
     */
    private InvitationBean invitationBean;

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        Tools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // The 1 passed here is the request code that dataBack checks before it handles the reply.
        HttpClient.getInstance(getContext()).getInviteShareInfo(this, 1);
    }

    @OnClick({R.id.img_left_back})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_left_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_share_web;
    }

    @Override
    public void initListener() {
        super.initListener();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing this marker is treated as the page's share trigger. Returning
                // true stops the WebView from loading it, and any other URL is loaded normally.
                if (url.contains("disubangxxxx")) {
                    showShare(getContext());
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on every SSL error, so a page with a certificate problem is not
                // shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

        });
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (requestCode == 1) {
            invitationBean = MyGsonUtil.getBeanByJson(data, InvitationBean.class);
            // With info_url P, user id 7 and area id 3, the page loads P?from_user_id=7&area_id=3
            // and shareUrl becomes P?user_id=7&area_id=3. Parameters are appended with "?", so P
            // is expected to have no query string of its own.
            String loadUrl = invitationBean.getInfo_url() + "?from_user_id=" + getUserInfo().getUser_id() + "&area_id=" + getUserInfo().getArea_id();
            shareUrl = invitationBean.getInfo_url() + "?user_id=" + getUserInfo().getUser_id() + "&area_id=" + getUserInfo().getArea_id();
            webView.loadUrl(loadUrl);
        }
    }

    public void showShare(Context context) {
        // Works only after dataBack has filled invitationBean, so a share trigger that fires
        // before the invite info arrives would fail here.
        String title = invitationBean.getName();
        String info = invitationBean.getDesc();
        String imgUrl = invitationBean.getImg();
        // An image value containing http is kept as it is; anything else is treated as a path
        // under the base image URL.
        if (imgUrl.contains("http")) {
            imgUrl = invitationBean.getImg();
        } else {
            imgUrl = BaseApi.getBaseImageUrl() + invitationBean.getImg();
        }
        // Handed to the system share sheet: the title, the text and the invite link.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, info + "\n" + shareUrl);
        context.startActivity(Intent.createChooser(intent, title));
    }

}
