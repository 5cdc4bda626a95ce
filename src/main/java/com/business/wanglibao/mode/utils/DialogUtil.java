/*
 * Lazily creates one KProgressImpl on the first request and returns that same instance to every
 * caller.
 */
package com.business.wanglibao.mode.utils;

import com.business.wanglibao.presenter.impl.KProgressImpl;
import com.business.wanglibao.presenter.myInterface.DialogInter;

/**
 * The app's one loading dialog.
 */
public class DialogUtil {

    private static DialogInter dialogInter;

    /**
     * synchronized so two threads cannot each create a dialog.
     */
    public static synchronized DialogInter getInstance() {
        if (dialogInter == null) {
            dialogInter = new KProgressImpl();
        }
        return dialogInter;
    }
}
