/*
 * Groups a shop id with its list of time periods, so both can be sent in one request body.
 */
package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * Business time periods of a shop, sent by editBusinessTime.
 */
public class BusinessTimeParams {
    private int shop_id;
    /**
     * Null until setTimes is called.
     */
    private List<TimesBean> times;

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setTimes(List<TimesBean> times) {
        this.times = times;
    }

    public int getShop_id() {
        return shop_id;
    }

    public List<TimesBean> getTimes() {
        return times;
    }
}
