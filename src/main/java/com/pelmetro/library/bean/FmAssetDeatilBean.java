/*
 * Models an asset summary: a StatisticsBean with withdraw and subsidy totals plus a list of
 * DetailListBean records. The outer class and StatisticsBean only have getters. The detail records
 * expose public fields and are the only part that can be Java-serialized on its own.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FmAssetDeatilBean {

    private FmAssetDeatilBean.StatisticsBean statistics;
    private List<FmAssetDeatilBean.DetailListBean> detailList;

    public FmAssetDeatilBean.StatisticsBean getStatistics() {
        return statistics;
    }

    public List<FmAssetDeatilBean.DetailListBean> getDetailList() {
        return detailList;
    }

    public static class DetailListBean implements Serializable {

        public String operType;
        public String bankName;
        public String drawNumber;
        /**
         * detailAmount and serviceCharge are binary doubles, so sums can drift: 0.1 + 0.2 gives
         * 0.30000000000000004, and totals need rounding for display.
         */
        public double detailAmount;
        public String drawType;
        public String detailDes;
        public String opetation;
        public long operationDate;
        public double serviceCharge;
        public long arrivalDate;
    }

    public static class StatisticsBean {

        private double statisticsWithdraw;
        private double statisticsSubsidy;

        public double getStatisticsWithdraw() {
            return statisticsWithdraw;
        }

        public double getStatisticsSubsidy() {
            return statisticsSubsidy;
        }
    }
}
