/*
 * Holds a rider offered for an order: id, real name, mobile and a total count, with setters for
 * the id and the name only.
 */
package com.business.wanglibao.mode.bean;

/**
 * A rider that an order can be given to.
 */
public class ManagerRider {
    private int user_id;
    private String realname;
    private String mobile;
    /**
     * Has no setter and reads 0 when missing.
     */
    private int total_num;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public int getTotal_num() {
        return total_num;
    }
}
