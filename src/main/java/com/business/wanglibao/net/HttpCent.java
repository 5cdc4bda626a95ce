package com.business.wanglibao.net;

import android.content.Context;

import com.business.wanglibao.mode.base.BaseApi;
import com.business.wanglibao.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;

public class HttpCent extends BaseApi {

    private static Context context;
    private static volatile HttpCent httpCent;

    private HttpCent() {
    }


    /**
     * Each call replaces the shared static context, so every request uses the context from the
     * most recent getInstance call, even when the instance is reused.
     */
    public static HttpCent getInstance(Context context) {
        HttpCent.context = context;
        synchronized (HttpCent.class) {
            if (httpCent == null) {
                httpCent = new HttpCent();
            }
        }
        return httpCent;
    }


    public void getDataStart(DataCallBack back, final int order) {
        // APP_ID comes from BaseApi and becomes the last path segment of the request URL.
        RequestParams params = new RequestParams(getBaseUrl() + "web/user/getAppMsg/" + APP_ID);
        HttpService.get(params, back, order, context, false);
    }
}
