/*
 * Holds the latest version's code, name, change text and download address, all read-only.
 */
package com.business.wanglibao.mode.bean;

/**
 * Latest app version; uri is the APK download address.
 */
public class Version {
    /**
     * An int, so it can be compared numerically with another version code.
     */
    private int version_code;
    private String version_name;
    private String content;
    private String uri;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getContent() {
        return content;
    }

    public String getUri() {
        return uri;
    }
}
