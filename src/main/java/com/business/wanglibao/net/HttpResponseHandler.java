package com.business.wanglibao.net;

import org.xutils.common.Callback;

/**
 * Narrows the xUtils callback to three hooks; cancellation is not forwarded, and the isOnCallback
 * flag of errors is dropped.
 */
public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {

    @Override
    public void onSuccess(String result) {
        onMySuccess(result);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
        onFinish();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        onError(ex);
    }

    public abstract void onMySuccess(String result);

    public abstract void onError(Throwable ex);

    public abstract void onFinish();
}
