/*
 * Holds one shop's sales row: the name, the order count and the total amount, kept as a string.
 */
package com.business.wanglibao.mode.bean;

/**
 * Sales of one shop.
 */
public class ManagerShopStatisticsBean {
    private String shop_name;
    private int order_num;
    private String total_amount;

    public String getShop_name() {
        return shop_name;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
