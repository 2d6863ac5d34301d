/*
 * Wraps one chart record: a ChartListBean holding a date and two series, each stored as a single
 * String. It has the same fields as FinanStatisticsBean.SearchBean.PayWayChartListVoBean, but it
 * is a separate type, so values move between the two only field by field.
 */
package com.pelmetro.library.bean.fiancil;

public class TodayChartBean {

    /**
     * Null until setChartList runs, so getChartList().getDate() on a fresh instance throws
     * NullPointerException.
     */
    private ChartListBean chartList;

    public ChartListBean getChartList() {
        return chartList;
    }

    public void setChartList(ChartListBean chartList) {
        this.chartList = chartList;
    }

    public static class ChartListBean {

        private String date;
        private String shouruMoneyList;
        private String zhichuMoneyList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getShouruMoneyList() {
            return shouruMoneyList;
        }

        public void setShouruMoneyList(String shouruMoneyList) {
            this.shouruMoneyList = shouruMoneyList;
        }

        public String getZhichuMoneyList() {
            return zhichuMoneyList;
        }

        public void setZhichuMoneyList(String zhichuMoneyList) {
            this.zhichuMoneyList = zhichuMoneyList;
        }
    }
}
