/*
 * Holds the categories of one shop as a list of CateBean, each with its id, name and shop id.
 */
package com.business.wanglibao.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods categories of a shop.
 */
public class GoodsCategory {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    /**
     * Only CateBean is Serializable; the outer GoodsCategory is not.
     */
    public static class CateBean implements Serializable {
        private int cate_id;
        private String cate_name;
        private int shop_id;

        public int getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getShop_id() {
            return shop_id;
        }
    }
}
