/*
 * Holds the name, mobile and creation time of one customer, all kept as strings.
 */
package com.business.wanglibao.mode.bean;

/**
 * A customer in the manager's customer list.
 */
public class ManagerCustomerBean {
    private String username;
    private String mobile;
    /**
     * The time is not parsed.
     */
    private String created_at;

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreated_at() {
        return created_at;
    }
}
