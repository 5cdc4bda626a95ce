package com.business.wanglibao.mode.bean;

/**
 * A label and value line of a statistics detail.
 */
public class StatisticsBody {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
