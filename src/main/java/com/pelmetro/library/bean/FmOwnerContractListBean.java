/*
 * Write-only request object: every field has a setter and none has a getter, so values leave only
 * through direct field reading when the segment is sent.
 */
package com.pelmetro.library.bean;

import java.util.List;

/**
 * One segment of an owner contract as sent in fmOwnerContractAddSubsectionDtoList: its dates, pay
 * type, rent and standard fee items.
 */
public class FmOwnerContractListBean {
    private String startDateStr;  //yyyy-MM-dd
    /**
     * Each date is stored twice, as text and as a number, and the setters don't keep the pairs in
     * step. A caller must set startDateStr with startDate, and endDateStr with endDate, to the
     * same day.
     */
    private String endDateStr;
    private long startDate;  //毫秒
    private long endDate;
    private int payType;  //付款方式
    /**
     * rentMoney is a String, so the amount goes out exactly as given, with no numeric check or
     * rounding here.
     */
    private String rentMoney;  //租金
    private List<FmOwnerContractBillItemListBean> fmOwnerContractBillItemList;

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRentMoney(String rentMoney) {
        this.rentMoney = rentMoney;
    }

    public void setFmOwnerContractBillItemList(List<FmOwnerContractBillItemListBean> fmOwnerContractBillItemList) {
        this.fmOwnerContractBillItemList = fmOwnerContractBillItemList;
    }

    public static class FmOwnerContractBillItemListBean {
        private String amountReceivable;  //应收款金额
        /**
         * Here receivablesWay is a String and the standard item field is signId. FmSignBean's bill
         * item uses an int receivablesWay and a field named sign, so values copied between them
         * need conversion and renaming.
         */
        private String receivablesWay;  //应收方式
        private int signId;  //业主标准账单项id
        private String title;
        private long startDate;  //费用开始时间
        private long endDate;  //费用结束时间

        public void setAmountReceivable(String amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public void setReceivablesWay(String receivablesWay) {
            this.receivablesWay = receivablesWay;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }
    }
}
