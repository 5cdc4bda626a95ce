/*
 * Stand-in for the unserved lib_zxing scan library (the camera is a device): passes the scan
 * screen's layout to CaptureFragment and defines the result callback; the light switch does nothing.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {

    static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** No camera here, so there is no light to switch. */
    public static void isLightEnable(boolean isEnable) {
    }
}
