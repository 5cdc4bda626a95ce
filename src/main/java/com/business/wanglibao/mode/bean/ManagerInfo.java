/*
 * Holds a manager login answer: the token for later requests, the admin id and the bank card text.
 */
package com.business.wanglibao.mode.bean;

/**
 * Login answer for a manager account.
 */
public class ManagerInfo {
    private String token;
    private int admin_id;
    private String bank_card;

    public String getToken() {
        return token;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public String getBank_card() {
        return bank_card;
    }
}
