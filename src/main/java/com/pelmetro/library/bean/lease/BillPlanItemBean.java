/*
 * Wraps one bill-plan entry as a three-level tree: the outer object holds a DetailBean, which
 * holds a BillItemBean plus four date values. Every member is a private field with a getter and no
 * setter, so nothing in these classes assigns values. Each field keeps its Java default (null for
 * objects, 0 for numbers) until it is filled by other means. Callers reach the item through
 * getDetail().getBillItem(), and either step can return null.
 */
package com.pelmetro.library.bean.lease;

public class BillPlanItemBean {

    private BillPlanItemBean.DetailBean detail;

    public BillPlanItemBean.DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {

        private BillPlanItemBean.DetailBean.BillItemBean billItem;
        private long rentDate;
        /**
         * The four dates are longs, so they can hold values above 2,147,483,647 that would
         * overflow an int.
         */
        private long latestPaymentDate;
        private long periodsStartDate;
        private long periodsEndDate;

        public BillPlanItemBean.DetailBean.BillItemBean getBillItem() {
            return billItem;
        }

        public long getRentDate() {
            return rentDate;
        }

        public long getLatestPaymentDate() {
            return latestPaymentDate;
        }

        public long getPeriodsStartDate() {
            return periodsStartDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public static class BillItemBean {

            private String title;
            private int receivablesStatus;
            /**
             * amountReceivable is a double while paidAmount is an int, so a receivable such as
             * 12.5 keeps its fraction but a paid amount cannot have one.
             */
            private double amountReceivable;
            private int paidAmount;
            private String payNo;
            private int payWay;
            private long payDate;
            private String remarks;
            private long createDate;
            private int id;
            private int canDelete;

            public String getTitle() {
                return title;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public int getPaidAmount() {
                return paidAmount;
            }

            public String getPayNo() {
                return payNo;
            }

            public int getPayWay() {
                return payWay;
            }

            public long getPayDate() {
                return payDate;
            }

            public String getRemarks() {
                return remarks;
            }

            public long getCreateDate() {
                return createDate;
            }

            public int getId() {
                return id;
            }

            public int getCanDelete() {
                return canDelete;
            }
        }
    }
}
