package com.business.wanglibao.mode.base;

/**
 * Where the app's servers live: the base URL comes from the system property "api.base.url" and
 * always ends with "/".
 */
public class BaseApi {

    public static final String APP_ID = "wlb1001";

    public static String getBaseUrl() {
        return System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    }

    /**
     * Relative image paths the server hands out are appended to this.
     */
    public static String getBaseImageUrl() {
        return getBaseUrl();
    }
}
