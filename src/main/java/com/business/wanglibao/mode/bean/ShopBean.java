/*
 * Holds one shop of the seller: name, logo, balance, announcement, hours, timing, pickup and
 * selling settings, status, a count of opening times, identification photos and its promotions;
 * several setters let callers change the object.
 */
package com.business.wanglibao.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop of the seller.
 */
public class ShopBean implements Serializable {
    private int shop_id;
    private String shop_name;
    private String logo;
    /**
     * The balance is a double here, while the totals in SellerBalance and ManagerBalance are
     * strings.
     */
    private double balance;
    private String announcement;
    private String business_hours;
    /**
     * is_timing, picked_up and sell_time are int codes kept as the server sends them, each with a
     * setter for local edits.
     */
    private int is_timing;
    private int picked_up;
    private int sell_time;
    private int status;
    private int opening_time_count;
    private List<String> identification_photo;
    /**
     * For example, an entry with type 0 and status 1 is an active full reduction; since PromBean
     * is Serializable, the shop serializes together with this list.
     */
    private List<PromBean> prom;

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public int getIs_timing() {
        return is_timing;
    }

    public void setIs_timing(int is_timing) {
        this.is_timing = is_timing;
    }

    public int getPicked_up() {
        return picked_up;
    }

    public void setPicked_up(int picked_up) {
        this.picked_up = picked_up;
    }

    public int getSell_time() {
        return sell_time;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOpening_time_count() {
        return opening_time_count;
    }

    public List<String> getIdentification_photo() {
        return identification_photo;
    }

    public List<PromBean> getProm() {
        return prom;
    }
}
