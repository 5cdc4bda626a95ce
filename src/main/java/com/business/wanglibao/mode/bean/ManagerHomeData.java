/*
 * Holds the manager home page: counts of shops, riders, goods and pending orders, the order
 * amount, number and average for today and yesterday, a balance, and the role entries of
 * admin_role.
 */
package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * Manager home page figures and menu.
 */
public class ManagerHomeData {
    private int shop_num;
    private int horseman_num;
    private int goods_num;
    /**
     * An int flag, compared as a number rather than read as a boolean.
     */
    private int is_see_amount;
    private int order_pending;
    /**
     * Amounts and averages are strings while order counts are ints, so amounts need parsing before
     * any sum.
     */
    private String today_order_amount;
    private int today_order_num;
    private String today_order_avg;
    private String yesterday_order_amount;
    private int yesterday_order_num;
    private String yesterday_order_avg;
    private String balance;
    /**
     * Each AdminRoleBean pairs an int type with a display name; the list is null if never filled,
     * so check it before iterating.
     */
    private List<AdminRoleBean> admin_role;

    public int getShop_num() {
        return shop_num;
    }

    public int getHorseman_num() {
        return horseman_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getIs_see_amount() {
        return is_see_amount;
    }

    public int getOrder_pending() {
        return order_pending;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public String getToday_order_avg() {
        return today_order_avg;
    }

    public String getYesterday_order_amount() {
        return yesterday_order_amount;
    }

    public int getYesterday_order_num() {
        return yesterday_order_num;
    }

    public String getYesterday_order_avg() {
        return yesterday_order_avg;
    }

    public String getBalance() {
        return balance;
    }

    public List<AdminRoleBean> getAdmin_role() {
        return admin_role;
    }

    public static class AdminRoleBean {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
