/*
 * Holds one time period of a shop: its id, the owning shop, and start and end times kept as text
 * rather than parsed times.
 */
package com.business.wanglibao.mode.bean;

/**
 * A business time period of a shop ("HH:mm:ss").
 */
public class TimesBean {
    private int time_id;
    private int shop_id;
    /**
     * Kept as strings; nothing here checks the format or that the start comes before the end.
     */
    private String start_time;
    private String end_time;

    public int getTime_id() {
        return time_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
