/*
 * Holds the daily receipts summary: totals as Strings and a list of finance groups, each with a
 * double total and its own detail rows. Nothing here computes totalBillAmount from the details, so
 * the group total and the sum of its detail amounts are not guaranteed to match.
 */
package com.pelmetro.library.bean.fiancil;

import java.util.List;

public class TodayReceiveBean {

    /**
     * Both summary figures are text. Adding them to the double amounts below needs parsing first.
     */
    private String todayIncome;
    private String allMoney;
    private List<TodayReceiveBean.FinanceListBean> financeList;

    public String getTodayIncome() {
        return todayIncome;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public List<TodayReceiveBean.FinanceListBean> getFinanceList() {
        return financeList;
    }

    public static class FinanceListBean {

        private String name;
        /**
         * A double, so sums of amounts can show binary rounding. For example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double totalBillAmount;
        private List<TodayReceiveBean.FinanceListBean.FinanceDetailsBeenBean> financeDetailsBeen;

        public String getName() {
            return name;
        }

        public double getTotalBillAmount() {
            return totalBillAmount;
        }

        public List<TodayReceiveBean.FinanceListBean.FinanceDetailsBeenBean> getFinanceDetailsBeen() {
            return financeDetailsBeen;
        }

        public static class FinanceDetailsBeenBean {

            private String signName;
            private double billAmount;
            private String houseName;
            /**
             * payWay is an int with no mapping here, and itemId is a String id.
             */
            private int payWay;
            private String itemId;

            public String getSignName() {
                return signName;
            }

            public double getBillAmount() {
                return billAmount;
            }

            public String getHouseName() {
                return houseName;
            }

            public int getPayWay() {
                return payWay;
            }

            public String getItemId() {
                return itemId;
            }
        }
    }
}
