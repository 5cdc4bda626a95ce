/*
 * Holds one area of the manager, with its id, address and a type code.
 */
package com.business.wanglibao.mode.bean;

/**
 * An area (campus) of the manager.
 */
public class ManagerArea {
    private int area_id;
    private String address;
    private int type;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * type has no setter, so it keeps the deserialized value, or 0.
     */
    public int getType() {
        return type;
    }
}
