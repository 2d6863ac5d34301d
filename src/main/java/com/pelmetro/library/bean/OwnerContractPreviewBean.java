/*
 * Holds a preview of a contract's bill schedule as a list of period entries. Each entry has an int
 * period number, start, end and pay date strings, and a list of line items. Each line item carries
 * a title, a double amount, a sign id and a status code. Data is reached only through getters, and
 * nothing here assigns a field, so unassigned lists read as null.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OwnerContractPreviewBean {

    private List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean> fmOwnerContractBillVoList;

    public List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean> getFmOwnerContractBillVoList() {
        return fmOwnerContractBillVoList;
    }

    public static class FmOwnerContractBillVoListBean {

        private int periodsNum;
        private String periodsStartDate;
        private String periodsEndDate;
        private String payDate;
        private List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean.FmOwnerContractBillItemsBean> fmOwnerContractBillItems;

        public int getPeriodsNum() {
            return periodsNum;
        }

        public String getPeriodsStartDate() {
            return periodsStartDate;
        }

        public String getPeriodsEndDate() {
            return periodsEndDate;
        }

        public String getPayDate() {
            return payDate;
        }

        public List<OwnerContractPreviewBean.FmOwnerContractBillVoListBean.FmOwnerContractBillItemsBean> getFmOwnerContractBillItems() {
            return fmOwnerContractBillItems;
        }

        public static class FmOwnerContractBillItemsBean {

            private String title;
            /**
             * A double here, whereas the similar item type in OwnerContractBillBean keeps
             * amountReceivable as a String.
             */
            private double amountReceivable;
            private int signId;
            private int statusCd;

            public String getTitle() {
                return title;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public int getSignId() {
                return signId;
            }

            public int getStatusCd() {
                return statusCd;
            }
        }
    }
}
