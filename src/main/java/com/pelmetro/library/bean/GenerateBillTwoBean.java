/*
 * Describes one contract bill period as a flat holder: an id, the period number, start and end
 * dates, rent and latest payment dates, a receivable total and a list of line items that each
 * carry their own id. It mirrors the nested period type inside GenerateBillBean, plus the two id
 * fields. It is a separate top-level class with no link to that type, so a change to one layout is
 * not reflected in the other.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class GenerateBillTwoBean {


    /**
     * Defaults to 0 until set, and nothing here distinguishes an unset id from a real id of 0.
     */
    private int id;//id
    private double totalReceivable;//应收总额
    private long latestPaymentDate;//最迟缴费时间
    private long periodsEndDate;//期数结束时间
    private int periodsNum;//期数
    private long periodsStartDate;//期数开始时间
    private long rentDate;////合同应收时间,如果是月账单则为月底应交时间,如果是整租支付账单则为最晚缴费日
    private List<BillItemsBean> fmContractBillItemList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    /**
     * Keeps the given list reference, so edits made through the getter's result change this bill's
     * items.
     */
    public void setFmContractBillItemList(List<BillItemsBean> fmContractBillItemList) {
        this.fmContractBillItemList = fmContractBillItemList;
    }

    /**
     * A separate class from GenerateBillBean's nested item type despite the same name, so the
     * import decides which one a reference means.
     */
    public static class BillItemsBean {
        private int id;//id
        private double amountReceivable;//应收金额
        private int sign; //账单类型 0代表租费  1代表押金  2代表其他 3代表佣金
        private String title;//租金描述 押金描述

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
