package com.business.wanglibao.mode.bean;

import java.io.Serializable;

/**
 * A promotion of a shop: type 0 full reduction, 1 gift, 2 first order; status 1 active.
 */
public class PromBean implements Serializable {
    private int type;
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
