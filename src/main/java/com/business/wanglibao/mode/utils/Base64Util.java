package com.business.wanglibao.mode.utils;

import android.util.Base64;

/**
 * Base64 without line breaks, the default transcoding of CipherStrategy.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
