package com.business.wanglibao.mode.bean;

/**
 * Login answer for a seller account; token goes with every later request.
 */
public class AccountInfo {
    private String token;

    public String getToken() {
        return token;
    }
}
