/*
 * Holds a bill-generation payload as three nested plain holders. The outer object carries the bill
 * type code, a first-bill end time as text and a list of per-period contract bills. Each period
 * holds its own dates, a total and a list of line items. Nothing here computes or checks anything,
 * so every value is exactly what a caller or mapper set. Unset numbers read as 0, and unset
 * strings and lists read as null.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class GenerateBillBean {

    /**
     * Any int is accepted; no check here limits the value to the two codes in the trailing note.
     */
    private int billMerge;//账单类型 0代表 整租账单  1代表月账单
    /**
     * Held as text, unlike the long period dates below, so any parsing of it happens outside this
     * class.
     */
    private String firstBillEndTimeStr;//第一次生成账单需要
    private List<ContractBillBean> contractBill;//合同账单

    public int getBillMerge() {
        return billMerge;
    }

    public void setBillMerge(int billMerge) {
        this.billMerge = billMerge;
    }

    public String getFirstBillEndTimeStr() {
        return firstBillEndTimeStr;
    }

    public void setFirstBillEndTimeStr(String firstBillEndTimeStr) {
        this.firstBillEndTimeStr = firstBillEndTimeStr;
    }

    public List<ContractBillBean> getContractBill() {
        return contractBill;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference show up in
     * both.
     */
    public void setContractBill(List<ContractBillBean> contractBill) {
        this.contractBill = contractBill;
    }

    public static class ContractBillBean {
        /**
         * Stored on its own and never summed from the item amounts here. A total set to 4500 stays
         * 4500 even if the items are later changed to add up to something else.
         */
        private double totalReceivable;//应收总额
        private long latestPaymentDate;//最迟缴费时间
        private long periodsEndDate;//期数结束时间
        private int periodsNum;//期数
        private long periodsStartDate;//期数开始时间
        private long rentDate;////租费时间应收时间(如果为月账单则为月底应交时间,整租账单就是到期后到交费时间)
        private List<BillItemsBean> fmContractBillItemList;

        public double getTotalReceivable() {
            return totalReceivable;
        }

        public void setTotalReceivable(double totalReceivable) {
            this.totalReceivable = totalReceivable;
        }

        public long getLatestPaymentDate() {
            return latestPaymentDate;
        }

        public void setLatestPaymentDate(long latestPaymentDate) {
            this.latestPaymentDate = latestPaymentDate;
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

        public long getRentDate() {
            return rentDate;
        }

        public void setRentDate(long rentDate) {
            this.rentDate = rentDate;
        }

        public List<BillItemsBean> getFmContractBillItemList() {
            return fmContractBillItemList;
        }

        public void setFmContractBillItemList(List<BillItemsBean> fmContractBillItemList) {
            this.fmContractBillItemList = fmContractBillItemList;
        }

        /**
         * Shares its simple name with GenerateBillTwoBean.BillItemsBean but is a distinct type, so
         * an item of one cannot be put in the other's list.
         */
        public static class BillItemsBean {
            private double amountReceivable;//应收金额
            private int sign; //账单类型 0代表租费  1代表押金  2代表其他 3代表佣金
            private String title;//租金描述 押金描述

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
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
