/*
 * Holds one statistics row as read-only values: a day label, an order count, and a total amount
 * that is kept as text rather than as a number.
 */
package com.business.wanglibao.mode.bean;

/**
 * A row of the manager statistics list.
 */
public class StatisticalListBean {
    private String day;
    private int order_num;
    private String total_amount;

    public String getDay() {
        return day;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
