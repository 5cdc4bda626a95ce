/*
 * Holds a status code and a nested result of three strings. result is null when it was never
 * assigned, so check it before reading vs, url or ud.
 */
package com.business.wanglibao.mode.bean;

/**
 * App switch answer of the start screen.
 */
public class SwitchBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String vs;
        private String url;
        private String ud;

        public String getVs() {
            return vs;
        }

        public String getUrl() {
            return url;
        }

        public String getUd() {
            return ud;
        }
    }
}
