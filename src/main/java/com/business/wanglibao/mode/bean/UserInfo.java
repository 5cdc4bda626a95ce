/*
 * Holds read-only account data for the signed-in seller: ids, payout account numbers, a head image
 * address and a withdrawal flag.
 */
package com.business.wanglibao.mode.bean;

/**
 * The logged-in seller's account data.
 */
public class UserInfo {
    private int user_id;
    private int area_id;
    private String alipay_number;
    private String bank_card;
    private String wechat_number;
    private String headimgurl;
    /**
     * An int flag, not a boolean. The class gives its values no meaning, so callers compare raw
     * numbers.
     */
    private int is_withdraw_all;

    public int getUser_id() {
        return user_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getIs_withdraw_all() {
        return is_withdraw_all;
    }
}
