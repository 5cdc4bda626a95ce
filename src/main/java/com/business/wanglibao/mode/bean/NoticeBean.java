package com.business.wanglibao.mode.bean;

/**
 * A notice shown on the seller home page.
 */
public class NoticeBean {
    private String title;
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public String getJump_url() {
        return jump_url;
    }
}
