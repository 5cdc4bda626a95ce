package com.business.wanglibao.mode.bean;

/**
 * An entry of the seller home grid.
 */
public class HomeItem {
    private String name;
    private int icon;

    public HomeItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
