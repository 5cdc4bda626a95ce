/*
 * Holds one spec group of a goods item, and in spec_item the items that can be chosen from it;
 * GoodsAttribute carries a list of these groups.
 */
package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * A spec (attribute group) of a goods item with its items.
 */
public class Attribute {
    private int spec_id;
    private int shop_id;
    private String name;
    private int select_type;
    /**
     * Stays null if never filled, so check it before iterating.
     */
    private List<AttributeBean> spec_item;

    public int getSpec_id() {
        return spec_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelect_type() {
        return select_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }

    public List<AttributeBean> getSpec_item() {
        return spec_item;
    }
}
