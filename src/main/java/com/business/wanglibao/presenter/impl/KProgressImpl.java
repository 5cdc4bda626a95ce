package com.business.wanglibao.presenter.impl;

import android.content.Context;

import com.business.wanglibao.presenter.myInterface.DialogInter;
import com.kaopiz.kprogresshud.KProgressHUD;

public class KProgressImpl implements DialogInter {

    private KProgressHUD progressHUD;

    /**
     * Creates the HUD once with the first context and keeps it until dismissDialog. A HUD already
     * showing is dismissed so the caller can restyle it and show it again.
     */
    private void initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (KProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new KProgressHUD(context);
                    progressHUD.setCancellable(true);   //设置是否可以通过点击Back键取消
                }

            }
        } else if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.show();
    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }

    @Override
    public void showDownProgress(Context context, int progress) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE).setLabel("Please wait");
        progressHUD.setProgress(progress);
        progressHUD.show();
    }

    @Override
    public void dismissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            // Dropping the instance makes the next show build a new HUD with its own context.
            progressHUD = null;
        }
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.setCancellable(true);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }
}
