package com.business.wanglibao.mode.bean;

/**
 * Envelope of every server answer: status 0 success, 401 login expired, other failure.
 */
public class BaseBody {
    private int status;
    private String msg;
    private Object result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }
}
