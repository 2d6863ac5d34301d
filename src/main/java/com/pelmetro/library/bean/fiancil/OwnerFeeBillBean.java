/*
 * Carries a list of owner bills, each holding contract and period data and its own nested list of
 * bill items, across three levels of plain mutable holders. Both lists are stored and returned by
 * reference and never copied, so editing a list obtained from a getter edits the bean itself. On a
 * fresh object getOwnerBill and getFmOwnerContractBillItems return null, and the int and long
 * fields read 0.
 */
package com.pelmetro.library.bean.fiancil;

import java.util.List;

public class OwnerFeeBillBean {

    private List<OwnerBillBean> ownerBill;

    public List<OwnerBillBean> getOwnerBill() {
        return ownerBill;
    }

    public void setOwnerBill(List<OwnerBillBean> ownerBill) {
        this.ownerBill = ownerBill;
    }

    public static class OwnerBillBean {

        /**
         * id and contractId are independent ints. Both default to 0, so a value that was never set
         * reads the same as an explicit 0.
         */
        private int contractId;
        private int id;
        private long payDate;
        private long periodsEndDate;
        /**
         * No check ties periodsNum, periodsStartDate and periodsEndDate together, so a start after
         * the end is stored as given.
         */
        private int periodsNum;
        private long periodsStartDate;
        private List<FmOwnerContractBillItemsBean> fmOwnerContractBillItems;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public List<FmOwnerContractBillItemsBean> getFmOwnerContractBillItems() {
            return fmOwnerContractBillItems;
        }

        public void setFmOwnerContractBillItems(List<FmOwnerContractBillItemsBean> fmOwnerContractBillItems) {
            this.fmOwnerContractBillItems = fmOwnerContractBillItems;
        }


        /**
         * amountReceivable is a double here, while OwnerPeriodBean.ContractItemsBean keeps its
         * amountReceivable as a String. Moving a value between the two needs a parse or format
         * step.
         */
        public static class FmOwnerContractBillItemsBean {

            private double amountReceivable;
            /**
             * A plain int with no allowed values defined in this class; it defaults to 0.
             */
            private int discontStatus;
            private int id;
            private long receivablesDate;
            private String title;
            private int signId;

            public int getSignId() {
                return signId;
            }

            public void setSignId(int signId) {
                this.signId = signId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getDiscontStatus() {
                return discontStatus;
            }

            public void setDiscontStatus(int discontStatus) {
                this.discontStatus = discontStatus;
            }

            public long getReceivablesDate() {
                return receivablesDate;
            }

            public void setReceivablesDate(long receivablesDate) {
                this.receivablesDate = receivablesDate;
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
