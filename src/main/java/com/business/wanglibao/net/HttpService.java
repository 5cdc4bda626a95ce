package com.business.wanglibao.net;

import android.content.Context;

import com.business.wanglibao.mode.bean.BaseBody;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.DialogUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpService {


    public static void get(RequestParams requestParams, final DataCallBack callBack, final int order, Context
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


    public static void post(RequestParams requestParams, final DataCallBack callBack, final int order, Context
            context, final boolean isNeedAnimation) {
        post(requestParams, callBack, order, context, isNeedAnimation, null);
    }


    /**
     * extra, when not null, is handed back with the result through dataBack(result, order, extra).
     */
    public static void post(RequestParams requestParams, final DataCallBack callBack, final int order, Context
            context, final boolean isNeedAnimation, final Object extra) {

        // Every POST carries this fixed platform parameter, added to the caller's params before
        // sending.
        requestParams.addParameter("platform", "benlaishenghuo1");
        if (isNeedAnimation) {
            DialogUtil.getInstance().showDialog(context);
        }

        x.http().post(requestParams, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                Debug.logI("成功", "内容：" + result);
                BaseBody baseBody = MyGsonUtil.getBeanByJson(result, BaseBody.class);
                if (baseBody.getStatus() == 0) {
                    if (extra == null) {
                        callBack.dataBack(baseBody.getResult(), order);
                    } else {
                        callBack.dataBack(baseBody.getResult(), order, extra);
                    }
                    return;
                }
                Tools.ShowInfo(baseBody.getMsg());
                if (baseBody.getStatus() == 401) {
                    // Login expired: later answers of requests still under way stay silent.
                    Tools.closeShowInfo();
                    callBack.exitLogin();
                } else {
                    callBack.failBack(baseBody.getMsg(), order);
                }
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
