/*
 * Describes one goods item of a shop, with price, category, sort order, shelving settings and a
 * detail picture; the same type also carries the per-dish fields of an evaluated order.
 */
package com.business.wanglibao.mode.bean;

import java.io.Serializable;

/**
 * A goods item of a shop; as an evaluated dish it carries goods_name, praise and stamp.
 */
public class GoodsBean implements Serializable {
    /**
     * Every field is a primitive or a String, so the whole item can be serialized; a field of a
     * non-serializable type would make writing the object throw NotSerializableException.
     */
    private int goods_id;
    private int shop_id;
    private int cate_id;
    private String title;
    private String units;
    /**
     * The price is a double while packing_expense is a string, so both must be brought to one type
     * before they are added.
     */
    private double price;
    private String packing_expense;
    private String intro;
    private int sort;
    private int shop_recommend;
    /**
     * auto_shelves, shelves_start, shelves_end and shelves_status keep the shelving settings as
     * the server gives them, with the times left as strings.
     */
    private int auto_shelves;
    private String shelves_start;
    private String shelves_end;
    private int shelves_status;
    private String details_figure;
    private String goods_name;
    private int praise;
    private int stamp;

    public int getGoods_id() {
        return goods_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUnits() {
        return units;
    }

    public double getPrice() {
        return price;
    }

    public String getPacking_expense() {
        return packing_expense;
    }

    public String getIntro() {
        return intro;
    }

    public int getSort() {
        return sort;
    }

    public int getShop_recommend() {
        return shop_recommend;
    }

    public int getAuto_shelves() {
        return auto_shelves;
    }

    public String getShelves_start() {
        return shelves_start;
    }

    public String getShelves_end() {
        return shelves_end;
    }

    public int getShelves_status() {
        return shelves_status;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getPraise() {
        return praise;
    }

    public int getStamp() {
        return stamp;
    }
}
