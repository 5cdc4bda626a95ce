/*
 * Describes one item of a spec, tied to its group by spec_id and to the shop by shop_id, with its
 * own price, sort value and image.
 */
package com.business.wanglibao.mode.bean;

/**
 * One item of a goods spec.
 */
public class AttributeBean {
    private int item_id;
    private int spec_id;
    private int shop_id;
    private String item;
    /**
     * The price is a double here, while order goods lines carry their prices as strings.
     */
    private double price;
    /**
     * Sort is a plain int, and ordering the items by it is left to the caller.
     */
    private int sort;
    private String spec_img;

    public int getItem_id() {
        return item_id;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSpec_img() {
        return spec_img;
    }

    public void setSpec_img(String spec_img) {
        this.spec_img = spec_img;
    }
}
