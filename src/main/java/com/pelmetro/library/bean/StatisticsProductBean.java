/*
 * Monthly count statistics: cur_month plus a list of series, each with its own total and a list of
 * per-month entries that pair mmonth with nums.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class StatisticsProductBean {

    private List<StatisticsProductBean.TotalListBean> total_list;
    private int cur_month;

    public List<StatisticsProductBean.TotalListBean> getTotal_list() {
        return total_list;
    }

    public int getCur_month() {
        return cur_month;
    }

    public static class TotalListBean {

        /**
         * Stored as its own field; nothing here sums the nums of list to produce it, so the two
         * values can disagree.
         */
        private int total_num;
        private List<StatisticsProductBean.TotalListBean.ListBean> list;

        public int getTotal_num() {
            return total_num;
        }

        public List<StatisticsProductBean.TotalListBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int mmonth;
            private int nums;

            public int getMmonth() {
                return mmonth;
            }

            public int getNums() {
                return nums;
            }
        }
    }
}
