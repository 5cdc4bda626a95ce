/*
 * Holds the id, real name and mobile of one rider; unlike ManagerRider it has no count and no
 * setters.
 */
package com.business.wanglibao.mode.bean;

/**
 * A rider of the manager's rider list.
 */
public class ManagerRiderBean {
    private int user_id;
    private String realname;
    private String mobile;

    public int getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }
}
