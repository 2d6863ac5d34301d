/*
 * Lays out a billing plan as four lists: periodic bills, fixed bills, other bills and promotions.
 * Each periodic bill covers one period, with a number and start, end, rent and latest-payment
 * dates as longs, and holds its own item list. Other bills and bill items carry an id and an int
 * receivablesStatus, while fixed bills carry only a title and an amount. Unlike
 * BillItemDetailBean, none of these types implements Serializable, and none has setters.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class BillPlanBean {

    private List<BillPlanBean.BillsBean> bills;
    private List<BillPlanBean.FixedBillsBean> fixedBills;
    private List<BillPlanBean.OtherBillsBean> otherBills;
    private List<BillPlanBean.PromotionsBean> promotions;

    public List<BillPlanBean.BillsBean> getBills() {
        return bills;
    }

    public List<BillPlanBean.FixedBillsBean> getFixedBills() {
        return fixedBills;
    }

    public List<BillPlanBean.OtherBillsBean> getOtherBills() {
        return otherBills;
    }

    public List<BillPlanBean.PromotionsBean> getPromotions() {
        return promotions;
    }

    public static class OtherBillsBean {

        private String title;
        /**
         * A double, so totals summed over bills follow binary rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double amountReceivable;
        private int receivablesStatus;
        private int id;

        public String getTitle() {
            return title;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public int getReceivablesStatus() {
            return receivablesStatus;
        }

        public int getId() {
            return id;
        }
    }

    public static class PromotionsBean {

        /**
         * Promotion dates are primitive longs, so an unset date reads 0 rather than null.
         */
        private long startDate;
        private long endDate;
        private String description;

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class FixedBillsBean {

        private String title;
        private double amountReceivable;

        public String getTitle() {
            return title;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }
    }

    public static class BillsBean {

        /**
         * An int, so every bill that lacks a period number reads as period 0.
         */
        private int periodsNum;
        private long periodsStartDate;
        private long periodsEndDate;
        private long rentDate;
        private long latestPaymentDate;
        /**
         * getBillItems returns null when a bill has no item list set, so callers must check it
         * before iterating.
         */
        private List<BillPlanBean.BillsBean.BillItemsBean> billItems;

        public int getPeriodsNum() {
            return periodsNum;
        }

        public long getPeriodsStartDate() {
            return periodsStartDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public long getRentDate() {
            return rentDate;
        }

        public long getLatestPaymentDate() {
            return latestPaymentDate;
        }

        public List<BillPlanBean.BillsBean.BillItemsBean> getBillItems() {
            return billItems;
        }

        /**
         * Holds the same four values as OtherBillsBean, but as a separate type nested under each
         * bill, so the two kinds cannot be mixed in one typed list.
         */
        public static class BillItemsBean {

            private String title;
            private double amountReceivable;
            private int id;
            private int receivablesStatus;

            public String getTitle() {
                return title;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public int getId() {
                return id;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }
        }
    }
}
