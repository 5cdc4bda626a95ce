/*
 * Holds the seller home figures: one DayBean each for today and for yesterday, plus two further
 * values kept as strings.
 */
package com.business.wanglibao.mode.bean;

/**
 * Seller home page figures.
 */
public class HomeData {
    private DayBean today;
    private DayBean yesterday;
    private String order_problem;
    private String service_charge;

    public DayBean getToday() {
        return today;
    }

    public DayBean getYesterday() {
        return yesterday;
    }

    public String getOrder_problem() {
        return order_problem;
    }

    public String getService_charge() {
        return service_charge;
    }

    /**
     * Shared by today and yesterday; total and average are strings while number is an int, so
     * parse them before any arithmetic.
     */
    public static class DayBean {
        private String total;
        private int number;
        private String average;

        public String getTotal() {
            return total;
        }

        public int getNumber() {
            return number;
        }

        public String getAverage() {
            return average;
        }
    }
}
