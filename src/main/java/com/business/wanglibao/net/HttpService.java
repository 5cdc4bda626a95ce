package com.business.wanglibao.net;

import android.content.Context;

import com.business.wanglibao.mode.bean.BaseBody;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

class HttpService {


    static void get(RequestParams requestParams, final DataCallBack callBack, final int order, Context
            context, final boolean isNeedAnimation) {

        // Success, error and finish go straight to the callback; order is handed back unchanged so
        // one callback can tell its requests apart.
        x.http().get(requestParams, new HttpResponseHandler() {

            @Override
            public void onMySuccess(String result) {
                callBack.dataBack(result, order);
            }

            @Override
            public void onError(Throwable ex) {
                // Only the message reaches the callback, and it is null for exceptions created
                // without one.
                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                // finishBack follows either the success or the error path.
                callBack.finishBack();
            }
        });
    }


    static void post(RequestParams requestParams, final DataCallBack callBack, final int order, Context
            context, final boolean isNeedAnimation) {

        // Every POST carries this fixed platform parameter, added to the caller's params before
        // sending.
        requestParams.addParameter("platform", "benlaishenghuo1");

        x.http().post(requestParams, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                Debug.logI("成功", "内容：" + result);
                BaseBody baseBody = MyGsonUtil.getBeanByJson(result, BaseBody.class);
            }

            @Override
            public void onError(Throwable ex) {
                Debug.logI("错误", "内容：" + ex.getMessage());
                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });


    }

}
