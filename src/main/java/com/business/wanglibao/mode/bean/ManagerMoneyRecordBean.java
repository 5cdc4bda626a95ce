/*
 * Holds one money record with the rider's real name, the amount, a remark and the creation time.
 */
package com.business.wanglibao.mode.bean;

/**
 * A money record of a rider.
 */
public class ManagerMoneyRecordBean {
    private String realname;
    /**
     * The amount is a string, not a number.
     */
    private String money;
    private String remark;
    private String created_at;

    public String getRealname() {
        return realname;
    }

    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }
}
