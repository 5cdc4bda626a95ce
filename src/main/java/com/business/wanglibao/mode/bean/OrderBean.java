/*
 * Holds one order of a list: ids, serial and day numbers, times, amount, receiver, type and
 * delivery codes, pickup person, status, its goods lines, shop and area, a note and the rider
 * entry.
 */
package com.business.wanglibao.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order of an order list; order codes as in OrderDetails.
 */
public class OrderBean implements Serializable {
    private int order_id;
    private String order_sn;
    private String day_num;
    private String created_at;
    private String total_amount;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * For example, order_type 0 with delivery_type 1 is self-pickup, order_type 0 with
     * delivery_type 2 is delivered by the shop, and order_type 1 is a booking.
     */
    private int order_type;
    private int delivery_type;
    private String picked_up_name;
    private String picked_up_mobile;
    /**
     * Status 3, 5 or 6 counts as cancelled, and 2 or 7 as meal out.
     */
    private int order_status;
    /**
     * The order serializes as a whole only because OrderGoodsBean and OrderPsBean are Serializable
     * too; any new field type must be Serializable as well.
     */
    private List<OrderGoodsBean> order_goods;
    private int shop_id;
    private String shop_name;
    private int area_id;
    private String admin_note;
    /**
     * Null if never filled, so check it before reading the rider.
     */
    private OrderPsBean order_ps;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getDay_num() {
        return day_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getPicked_up_name() {
        return picked_up_name;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public int getOrder_status() {
        return order_status;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    public OrderPsBean getOrder_ps() {
        return order_ps;
    }

    public static class OrderPsBean implements Serializable {
        private String push_id;
        private String realname;

        public String getPush_id() {
            return push_id;
        }

        public String getRealname() {
            return realname;
        }
    }
}
