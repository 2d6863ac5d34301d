/*
 * Describes one rental contract as a three-level tree. The outer wrapper holds a ContractBean with
 * the tenant, rent amount, pay method text, start and end times, labels and a RepaymentBillBean.
 * That bill holds its period dates, its rent and latest payment dates and a list of BillItemsBean
 * lines. Callers walk getContract, then getRepaymentBill, then getBillItems. Any level can be null
 * when the source omits it, so each step needs a null check. All members are getter-only.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ContactRentBean {

    private ContactRentBean.ContractBean contract;

    public ContactRentBean.ContractBean getContract() {
        return contract;
    }

    public static class ContractBean {

        /**
         * Kept as an int rather than a boolean, so any value the source sends passes through
         * unchecked. It reads 0 when absent.
         */
        private int preSale;
        private ContactRentBean.ContractBean.RepaymentBillBean repaymentBill;
        private String tenantName;
        private String tenantPhone;
        /**
         * Rent is a double, so amounts carry binary floating-point rounding. For example, adding
         * 0.1 and 0.2 directly gives 0.30000000000000004.
         */
        private double rentBill;
        private String payMethodDesc;
        /**
         * Start and end are raw long timestamps. Formatting them is left to callers.
         */
        private long startTime;
        private long endTime;
        private List<ContactRentBean.ContractBean.LabelsBean> labels;

        public int getPreSale() {
            return preSale;
        }

        public ContactRentBean.ContractBean.RepaymentBillBean getRepaymentBill() {
            return repaymentBill;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getTenantPhone() {
            return tenantPhone;
        }

        public double getRentBill() {
            return rentBill;
        }

        public String getPayMethodDesc() {
            return payMethodDesc;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<ContactRentBean.ContractBean.LabelsBean> getLabels() {
            return labels;
        }

        /**
         * All four dates are raw long values and read 0 when the source omits them. The billItems
         * list is null until assigned.
         */
        public static class RepaymentBillBean {

            private List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> billItems;
            private long periodsStartDate;
            private long periodsEndDate;
            private long rentDate;
            private long latestPaymentDate;

            public List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> getBillItems() {
                return billItems;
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

            /**
             * One bill line: its title, the amount receivable as a double, and an int receivables
             * status whose range nothing here enforces.
             */
            public static class BillItemsBean {

                private String title;
                private double amountReceivable;
                private int receivablesStatus;

                public String getTitle() {
                    return title;
                }

                public double getAmountReceivable() {
                    return amountReceivable;
                }

                public int getReceivablesStatus() {
                    return receivablesStatus;
                }
            }
        }

        /**
         * Display label made of a color string and its text, both passed through unparsed.
         */
        public static class LabelsBean {

            private String color;
            private String text;

            public String getColor() {
                return color;
            }

            public String getText() {
                return text;
            }
        }
    }
}
