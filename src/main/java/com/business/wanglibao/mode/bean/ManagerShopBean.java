/*
 * Holds one shop of the manager's lists with id, name, logo and status; callers can also set the
 * id and the name.
 */
package com.business.wanglibao.mode.bean;

/**
 * A shop in the manager's lists.
 */
public class ManagerShopBean {
    private int shop_id;
    private String shop_name;
    private String logo;
    /**
     * Has no setter and reads 0 when missing.
     */
    private int status;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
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

    public int getStatus() {
        return status;
    }
}
