/*
 * Holds the total balance, an alipay number and the list of shops with their own balances.
 */
package com.business.wanglibao.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Balances of the seller's shops.
 */
public class SellerBalance implements Serializable {
    private String total_balance;
    private String alipay_number;
    /**
     * The balance serializes only because ShopBean is Serializable too.
     */
    private List<ShopBean> shops;

    public String getTotal_balance() {
        return total_balance;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public List<ShopBean> getShops() {
        return shops;
    }
}
