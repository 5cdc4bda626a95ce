package com.business.wanglibao.mode.bean;

/**
 * Income of one day (or month, year) of a shop.
 */
public class StatisticalBean {
    private String day;
    private double total_amount;

    public String getDay() {
        return day;
    }

    public double getTotal_amount() {
        return total_amount;
    }
}
