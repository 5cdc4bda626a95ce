package com.business.wanglibao.mode.bean;

/**
 * A withdrawal of a shop or rider; status 0 pending, 1 paid, 2 refused.
 */
public class ManagerWithDrawBean {
    private String name;
    private String money;
    private int status;
    private String created_at;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
