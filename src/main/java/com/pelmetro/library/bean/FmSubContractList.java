/*
 * Describes one sub-contract period: start and end as long values and as Strings, deposit, pay
 * type, rent, a bill-merge setting, a selected month type and a list of bill items. Only accessors
 * exist, and the long dates and their String forms are separate fields that nothing keeps in step.
 * Each nested bill item starts with treatyPayee set to 1.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FmSubContractList implements Serializable {

    /**
     * These long bounds sit beside startDateStr and endDateStr; setting one form leaves the other
     * unchanged.
     */
    private long startDate;
    private long endDate;

    public int getSelectMonthType() {
        return selectMonthType;
    }

    public void setSelectMonthType(int selectMonthType) {
        this.selectMonthType = selectMonthType;
    }

    private int selectMonthType;

    /**
     * The deposit is held as a String, while rentMoney is a double, so each must be handled in its
     * own form.
     */
    private String depositMoney;
    private int depositType;
    /**
     * isFlag/setFlag expose this field under JavaBeans naming as a property called flag.
     */
    private boolean isFlag;
    private String periodTitle;

    /**
     * The explicit 0 matches the int default.
     */
    private int billMerge = 0;

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public String getPeriodTitle() {
        return periodTitle;
    }

    public void setPeriodTitle(String periodTitle) {
        this.periodTitle = periodTitle;
    }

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

    private String firstBillEndTimeStr;

    private int payType;

    private double rentMoney;

    private String startDateStr;

    private String endDateStr;

    /**
     * The field is public as well as having accessors, so code can read or replace the list
     * directly; both paths reach the same reference.
     */
    public List<FmContractBillItemList> fmContractBillItemList;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(double rentMoney) {
        this.rentMoney = rentMoney;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public List<FmContractBillItemList> getFmContractBillItemList() {
        return fmContractBillItemList;
    }

    public void setFmContractBillItemList(List<FmContractBillItemList> fmContractBillItemList) {
        this.fmContractBillItemList = fmContractBillItemList;
    }

    /**
     * A bill item with String dates, unlike the long dates on the enclosing class.
     */
    public static class FmContractBillItemList implements Serializable{
        private double amountReceivable;
        private String endDate;
        /**
         * An unchecked int code that defaults to 0.
         */
        private int receivablesWay;
        private int sign;
        private String title;

        private String startDate;


        /**
         * Starts at 1, which the getter's comment lists as rent, so an item whose payee is never
         * set counts as a rent item.
         */
        private int treatyPayee=1;

        /**
         * 1 租金 2 物业 3 水 4 电 5 燃气 6 宽带

         */
        public int getTreatyPayee() {
            return treatyPayee;
        }

        public void setTreatyPayee(int treatyPayee) {
            this.treatyPayee = treatyPayee;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public int getReceivablesWay() {
            return receivablesWay;
        }

        public void setReceivablesWay(int receivablesWay) {
            this.receivablesWay = receivablesWay;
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
