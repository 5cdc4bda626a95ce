package com.business.wanglibao.mode.bean;

/**
 * New position of a category, sent as JSON by cateSort.
 */
public class CateSortBean {
    private int sort;
    private int cate_id;

    public CateSortBean(int sort, int cate_id) {
        this.sort = sort;
        this.cate_id = cate_id;
    }
}
