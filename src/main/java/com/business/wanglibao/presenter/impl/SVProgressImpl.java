package com.business.wanglibao.presenter.impl;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.business.wanglibao.presenter.myInterface.DialogInter;

public class SVProgressImpl implements DialogInter {

    private SVProgressHUD progressHUD;

    /**
     * One HUD per instance, bound to the first context passed in. A HUD already showing is
     * dismissed before the next show call.
     */
    private void initDialog(Context context) {

        if (progressHUD == null) {
            synchronized (SVProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new SVProgressHUD(context);
                }
            }
        } else if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }

    }

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.showWithStatus("请稍后");
    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.showInfoWithStatus(info);
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String info) {

    }

    @Override
    public void showDownProgress(Context context, int progress) {

    }

    @Override
    public void dismissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            // Clearing the field makes the next show create a HUD for the new context.
            progressHUD = null;
        }
    }
}
