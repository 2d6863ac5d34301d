/*
 * Carries a product number, an expiry time, remaining and total house counts, and a list of
 * RecordListBean entries, each with an amount, a detail text, an operation type and a time. Both
 * classes are getter and setter holders with no checks, so nothing here keeps surplusHouseNum at
 * or below totalHouseNum.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class VipBuyedInfoBean implements Serializable {

    /**
     * Defaults to 0 until set, and the class does no conversion, so the unit is whatever the
     * caller stores.
     */
    private long expriedTime;
    private String productNo;
    private int surplusHouseNum;
    private int totalHouseNum;
    /**
     * Null until setRecordList is called, so check it before iterating.
     */
    private List<RecordListBean> recordList;

    public long getExpriedTime() {
        return expriedTime;
    }

    public void setExpriedTime(long expriedTime) {
        this.expriedTime = expriedTime;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public int getSurplusHouseNum() {
        return surplusHouseNum;
    }

    public void setSurplusHouseNum(int surplusHouseNum) {
        this.surplusHouseNum = surplusHouseNum;
    }

    public int getTotalHouseNum() {
        return totalHouseNum;
    }

    public void setTotalHouseNum(int totalHouseNum) {
        this.totalHouseNum = totalHouseNum;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Static nested class, so it can be created on its own with new RecordListBean(), without an
     * outer instance.
     */
    public static class RecordListBean implements Serializable {

        /**
         * A double, so sums such as 0.1 + 0.2 are not exact. Round the value before display or
         * comparison.
         */
        private double billAmount;
        private String detail;
        private String operType;
        private long opertionTime;

        public double getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(double billAmount) {
            this.billAmount = billAmount;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getOperType() {
            return operType;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public long getOpertionTime() {
            return opertionTime;
        }

        public void setOpertionTime(long opertionTime) {
            this.opertionTime = opertionTime;
        }
    }
}
