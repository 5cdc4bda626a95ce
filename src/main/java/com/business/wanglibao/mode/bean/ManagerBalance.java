package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * Balances of the shops a manager can withdraw from.
 */
public class ManagerBalance {
    private String total_balance;
    private String alipay_number;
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
