/*
 * Holds one seller application: shop name, the applicant's real name, mobile and creation time,
 * all strings.
 */
package com.business.wanglibao.mode.bean;

/**
 * An application of a seller to join.
 */
public class SellerApplyBean {
    private String shop_name;
    private String realname;
    private String mobile;
    /**
     * The time is the server's text and is not parsed.
     */
    private String created_at;

    public String getShop_name() {
        return shop_name;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreated_at() {
        return created_at;
    }
}
