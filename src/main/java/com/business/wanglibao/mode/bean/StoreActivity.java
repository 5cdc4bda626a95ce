/*
 * Groups a shop's promotions into three lists by kind. Each getter returns the list as stored, so
 * a list that was never assigned comes back as null and callers must check for it. Type0Bean and
 * Type1Bean share most of their fields and have setters, so an entry can be filled in field by
 * field. Type2Bean carries only a money value, read as a double.
 */
package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * Promotions of a shop: type0 full reductions, type1 gifts, type2 first-order discounts.
 */
public class StoreActivity {
    /**
     * Only type0 has a setter, so it is the one list that can be replaced after the object is
     * built.
     */
    private List<Type0Bean> type0;
    private List<Type1Bean> type1;
    private List<Type2Bean> type2;

    public List<Type0Bean> getType0() {
        return type0;
    }

    public void setType0(List<Type0Bean> type0) {
        this.type0 = type0;
    }

    public List<Type1Bean> getType1() {
        return type1;
    }

    public List<Type2Bean> getType2() {
        return type2;
    }

    /**
     * Whole-number condition and money plus a validity window in long milliseconds. For a
     * "yyyy-MM-dd" date, MyTimeUtil's getCompleteMinTimeStyleByString gives the matching
     * start-of-day value and getCompleteMaxTimeStyleByString the end-of-day value.
     */
    public static class Type0Bean {
        private int prom_id;
        private int shop_id;
        private int type;
        private String title;
        private int condition;
        private int money;
        private int status;
        private long start_time;
        private long end_time;

        public int getProm_id() {
            return prom_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        /**
         * type and title can be set but have no getter in this class.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Has the same fields as Type0Bean but no time window. prom_id, shop_id, type and money have
     * no getter here.
     */
    public static class Type1Bean {
        private int prom_id;
        private int shop_id;
        private int type;
        private String title;
        private int condition;
        private int money;
        private int status;

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * money is a double here, unlike the int amounts of the other two kinds, so fractional values
     * are kept.
     */
    public static class Type2Bean {
        private double money;

        public double getMoney() {
            return money;
        }
    }
}
