package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * The specs of a goods item.
 */
public class GoodsAttribute {
    private List<Attribute> spec;

    public List<Attribute> getSpec() {
        return spec;
    }
}
