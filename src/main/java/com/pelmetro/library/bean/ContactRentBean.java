package com.pelmetro.library.bean;

import java.util.List;

public class ContactRentBean {

    private ContactRentBean.ContractBean contract;

    public ContactRentBean.ContractBean getContract() {
        return contract;
    }

    public static class ContractBean {

        private int preSale;
        private ContactRentBean.ContractBean.RepaymentBillBean repaymentBill;
        private String tenantName;
        private String tenantPhone;
        private String rentBill;
        private String payMethodDesc;
        private int startTime;
        private int endTime;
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

        public String getRentBill() {
            return rentBill;
        }

        public String getPayMethodDesc() {
            return payMethodDesc;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public List<ContactRentBean.ContractBean.LabelsBean> getLabels() {
            return labels;
        }

        public static class RepaymentBillBean {

            private List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> billItems;
            private int periodsStartDate;
            private int periodsEndDate;
            private int rentDate;
            private int latestPaymentDate;

            public List<ContactRentBean.ContractBean.RepaymentBillBean.BillItemsBean> getBillItems() {
                return billItems;
            }

            public int getPeriodsStartDate() {
                return periodsStartDate;
            }

            public int getPeriodsEndDate() {
                return periodsEndDate;
            }

            public int getRentDate() {
                return rentDate;
            }

            public int getLatestPaymentDate() {
                return latestPaymentDate;
            }

            public static class BillItemsBean {

                private String title;
                private String amountReceivable;
                private int receivablesStatus;

                public String getTitle() {
                    return title;
                }

                public String getAmountReceivable() {
                    return amountReceivable;
                }

                public int getReceivablesStatus() {
                    return receivablesStatus;
                }
            }
        }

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
