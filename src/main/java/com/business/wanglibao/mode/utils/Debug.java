/*
 * Writes info-level logs under a given tag or under the app's fixed tag.
 */
package com.business.wanglibao.mode.utils;

import android.util.Log;

/**
 * Log output of the app.
 */
public class Debug {

    private static final String TAG = "wanglibao";

    public static void logI(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void logI(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
