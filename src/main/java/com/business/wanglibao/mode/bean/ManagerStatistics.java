/*
 * Pairs chart points, each a day label with an amount, with one page of list rows, through two
 * nested types.
 */
package com.business.wanglibao.mode.bean;

import java.util.List;

/**
 * Manager statistics: a seven-day chart and a page of rows.
 */
public class ManagerStatistics {
    private List<StatisticalChartBean> statistical_chart;
    private StatisticalListPage statistical_list;

    public List<StatisticalChartBean> getStatistical_chart() {
        return statistical_chart;
    }

    public StatisticalListPage getStatistical_list() {
        return statistical_list;
    }

    public static class StatisticalChartBean {
        private String day;
        /**
         * Chart amounts are doubles, so they can be used as numbers without parsing.
         */
        private double total_amount;

        public String getDay() {
            return day;
        }

        public double getTotal_amount() {
            return total_amount;
        }
    }

    public static class StatisticalListPage {
        /**
         * Typed Object, so callers must cast or convert the rows themselves.
         */
        private Object data;

        public Object getData() {
            return data;
        }
    }
}
