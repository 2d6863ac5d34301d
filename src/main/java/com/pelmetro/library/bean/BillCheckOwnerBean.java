/*
 * Holds a three-level tree of plain data: the outer object keeps a list of OwnerBIllItemsBean
 * entries, and each entry keeps its own list of FmOwnerContractBillItemsBean line items. Values go
 * in only through the setters and come out through the getters. Nothing here validates, sorts,
 * totals or defaults them, so the code that fills the object decides its contents. Fields named as
 * dates are stored as long and the amount as double, so any unit or rounding rule belongs to the
 * code that reads them.
 */
package com.pelmetro.library.bean;

import java.util.List;

/**
 * 账单核对
 */
public class BillCheckOwnerBean {

    /**
     * Null until setOwnerBIllItems runs; the setter keeps the caller's list reference itself, so
     * later changes to that list show through the getter.
     */
    private List<OwnerBIllItemsBean> ownerBIllItems;

    public List<OwnerBIllItemsBean> getOwnerBIllItems() {
        return ownerBIllItems;
    }

    public void setOwnerBIllItems(List<OwnerBIllItemsBean> ownerBIllItems) {
        this.ownerBIllItems = ownerBIllItems;
    }

    /**
     * Static nested, so an entry can be built without an outer instance; each one stands for one
     * element of the outer list.
     */
    public static class OwnerBIllItemsBean {

        /**
         * Primitive fields start at 0 when never set, so a 0 here can't be told apart from a
         * missing value.
         */
        private long payDate;
        private long periodsEndDate;
        private int periodsNum;
        private long periodsStartDate;
        private int status;
        /**
         * Null until its setter runs, just like the outer list, so readers need a null check
         * before iterating.
         */
        private List<FmOwnerContractBillItemsBean> fmOwnerContractBillItems;

        public long getPayDate() {
            return payDate;
        }

        public void setPayDate(long payDate) {
            this.payDate = payDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }

        public void setPeriodsNum(int periodsNum) {
            this.periodsNum = periodsNum;
        }

        public long getPeriodsStartDate() {
            return periodsStartDate;
        }

        public void setPeriodsStartDate(long periodsStartDate) {
            this.periodsStartDate = periodsStartDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<FmOwnerContractBillItemsBean> getFmOwnerContractBillItems() {
            return fmOwnerContractBillItems;
        }

        public void setFmOwnerContractBillItems(List<FmOwnerContractBillItemsBean> fmOwnerContractBillItems) {
            this.fmOwnerContractBillItems = fmOwnerContractBillItems;
        }

        /**
         * Also static nested; its instances fill the list held by an OwnerBIllItemsBean.
         */
        public static class FmOwnerContractBillItemsBean {

            /**
             * As a double, sums of several amounts carry binary rounding, for example 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double amountReceivable;
            private int operType;
            private long receivablesDate;
            private int signId;
            private int statusCd;
            private String title;

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getOperType() {
                return operType;
            }

            public void setOperType(int operType) {
                this.operType = operType;
            }

            public long getReceivablesDate() {
                return receivablesDate;
            }

            public void setReceivablesDate(long receivablesDate) {
                this.receivablesDate = receivablesDate;
            }

            public int getSignId() {
                return signId;
            }

            public void setSignId(int signId) {
                this.signId = signId;
            }

            public int getStatusCd() {
                return statusCd;
            }

            public void setStatusCd(int statusCd) {
                this.statusCd = statusCd;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
