/*
 * Bundles the order a comment belongs to, the dishes in it as GoodsBean entries, two ranks and the
 * shop, reusing the shared order and shop types.
 */
package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * Details of one comment: the order, its dishes and the shop.
 */
public class EvaluationInfo {
    private List<GoodsBean> order_goods;
    private OrderBean order;
    private int service_rank;
    private int deliver_rank;
    /**
     * Typed as a list of ShopBean, so callers take an element from it.
     */
    private List<ShopBean> shop;

    public List<GoodsBean> getOrder_goods() {
        return order_goods;
    }

    public OrderBean getOrder() {
        return order;
    }

    public int getService_rank() {
        return service_rank;
    }

    public int getDeliver_rank() {
        return deliver_rank;
    }

    public List<ShopBean> getShop() {
        return shop;
    }
}
