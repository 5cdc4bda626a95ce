/*
 * Holds the sales figures of one goods item: its title, the number sold, a count under
 * conut_stamp, the total amount and a picture.
 */
package com.business.wanglibao.mode.bean;

/**
 * Sales figures of one goods item.
 */
public class GoodsStatistical {
    private String title;
    private int total_num;
    private int conut_stamp;
    /**
     * The amount is a string, unlike the int counts.
     */
    private String total_amount;
    private String details_figure;

    public String getTitle() {
        return title;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getConut_stamp() {
        return conut_stamp;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getDetails_figure() {
        return details_figure;
    }
}
