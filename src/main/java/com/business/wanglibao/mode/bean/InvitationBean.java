/*
 * Holds the link, title, text, image and a flag for the invitation share page.
 */
package com.business.wanglibao.mode.bean;

/**
 * Invite-to-register share page data.
 */
public class InvitationBean {
    private String info_url;
    private String name;
    private String desc;
    private String img;
    private boolean status;

    public String getInfo_url() {
        return info_url;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    /**
     * The boolean is read through getStatus, not isStatus, and is false when missing.
     */
    public boolean getStatus() {
        return status;
    }
}
