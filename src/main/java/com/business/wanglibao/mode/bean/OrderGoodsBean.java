/*
 * Holds one goods line of an order: the name, the count and the price, with the price kept as a
 * string.
 */
package com.business.wanglibao.mode.bean;

import java.io.Serializable;

/**
 * One goods line of an order.
 */
public class OrderGoodsBean implements Serializable {
    private String goods_name;
    private int goods_num;
    /**
     * Parse it before multiplying by goods_num.
     */
    private String goods_price;

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public String getGoods_price() {
        return goods_price;
    }
}
