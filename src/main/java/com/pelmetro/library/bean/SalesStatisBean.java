/*
 * Groups three lists of report rows, each list using its own static nested row type, behind plain
 * getters and setters. FmUserIntentionReportChartDtoBean and the innermost
 * UserIntentionReportChartDtoListBean each pair a String timeData with an int seriesData.
 * FmUserIntentionReportChartAppDtoBean adds a statisticalName and clore to a list of such pairs,
 * giving two levels of nesting. FmUserIntentionReportFormDtoBean holds per-salesperson counts. No
 * method builds, sorts or checks the lists, and every list is null until set.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class SalesStatisBean {

    /**
     * The getters hand back the stored list object itself, so adding to a returned list changes
     * this bean; each list is null until its setter runs, so callers must check before iterating.
     */
    private List<FmUserIntentionReportChartDtoBean> fmUserIntentionReportChartDto;
    private List<FmUserIntentionReportFormDtoBean> fmUserIntentionReportFormDto;
    private List<FmUserIntentionReportChartAppDtoBean> fmUserIntentionReportChartAppDto;

    public List<FmUserIntentionReportChartDtoBean> getFmUserIntentionReportChartDto() {
        return fmUserIntentionReportChartDto;
    }

    public void setFmUserIntentionReportChartDto(List<FmUserIntentionReportChartDtoBean> fmUserIntentionReportChartDto) {
        this.fmUserIntentionReportChartDto = fmUserIntentionReportChartDto;
    }

    public List<FmUserIntentionReportFormDtoBean> getFmUserIntentionReportFormDto() {
        return fmUserIntentionReportFormDto;
    }

    public void setFmUserIntentionReportFormDto(List<FmUserIntentionReportFormDtoBean> fmUserIntentionReportFormDto) {
        this.fmUserIntentionReportFormDto = fmUserIntentionReportFormDto;
    }

    public List<FmUserIntentionReportChartAppDtoBean> getFmUserIntentionReportChartAppDto() {
        return fmUserIntentionReportChartAppDto;
    }

    public void setFmUserIntentionReportChartAppDto(List<FmUserIntentionReportChartAppDtoBean> fmUserIntentionReportChartAppDto) {
        this.fmUserIntentionReportChartAppDto = fmUserIntentionReportChartAppDto;
    }

    /**
     * Declared static so it can be created without an outer SalesStatisBean, as in new
     * SalesStatisBean.FmUserIntentionReportChartDtoBean(); a non-static inner class would need an
     * enclosing instance.
     */
    public static class FmUserIntentionReportChartDtoBean {

        private String timeData;
        private int seriesData;

        public String getTimeData() {
            return timeData;
        }

        public void setTimeData(String timeData) {
            this.timeData = timeData;
        }

        public int getSeriesData() {
            return seriesData;
        }

        public void setSeriesData(int seriesData) {
            this.seriesData = seriesData;
        }
    }

    public static class FmUserIntentionReportFormDtoBean {

        private String salespersonName;
        private int userIntentionCount;
        private int followCount;
        private int dealCount;
        /**
         * An int, so it cannot carry a fraction. Nothing here derives it from dealCount and
         * userIntentionCount, and a caller storing a value like 33.3 must convert first: (int)
         * 33.3 gives 33.
         */
        private int dealRate;

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public int getUserIntentionCount() {
            return userIntentionCount;
        }

        public void setUserIntentionCount(int userIntentionCount) {
            this.userIntentionCount = userIntentionCount;
        }

        public int getDealRate() {
            return dealRate;
        }

        public void setDealRate(int dealRate) {
            this.dealRate = dealRate;
        }

        public String getSalespersonName() {
            return salespersonName;
        }

        public void setSalespersonName(String salespersonName) {
            this.salespersonName = salespersonName;
        }

        public int getDealCount() {
            return dealCount;
        }

        public void setDealCount(int dealCount) {
            this.dealCount = dealCount;
        }
    }

    public static class FmUserIntentionReportChartAppDtoBean {

        private String statisticalName;
        private String clore;
        private List<UserIntentionReportChartDtoListBean> userIntentionReportChartDtoList;

        public String getStatisticalName() {
            return statisticalName;
        }

        public void setStatisticalName(String statisticalName) {
            this.statisticalName = statisticalName;
        }

        public String getClore() {
            return clore;
        }

        public void setClore(String clore) {
            this.clore = clore;
        }

        public List<UserIntentionReportChartDtoListBean> getUserIntentionReportChartDtoList() {
            return userIntentionReportChartDtoList;
        }

        public void setUserIntentionReportChartDtoList(List<UserIntentionReportChartDtoListBean> userIntentionReportChartDtoList) {
            this.userIntentionReportChartDtoList = userIntentionReportChartDtoList;
        }

        /**
         * Has the same field shape as FmUserIntentionReportChartDtoBean but is a distinct type, so
         * a List of one cannot be assigned to a List of the other; moving data between them means
         * copying element by element.
         */
        public static class UserIntentionReportChartDtoListBean {

            private String timeData;
            private int seriesData;

            public String getTimeData() {
                return timeData;
            }

            public void setTimeData(String timeData) {
                this.timeData = timeData;
            }

            public int getSeriesData() {
                return seriesData;
            }

            public void setSeriesData(int seriesData) {
                this.seriesData = seriesData;
            }
        }
    }
}
