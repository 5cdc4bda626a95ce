package com.business.wanglibao.presenter.myInterface;

import android.content.Context;

public interface DialogInter {

    void showDialog(Context context);

    void showDialogCancellableWithInfo(Context context, String info);

    void showDialogWithInfo(Context context, String info);

    void showDownProgress(Context context, int progress);

    /**
     * Both implementations here keep one dialog and release it only here.
     */
    void dismissDialog();

}
