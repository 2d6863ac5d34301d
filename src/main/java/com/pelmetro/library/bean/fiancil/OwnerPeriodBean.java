/*
 * Collects the settings of one owner contract period together with a list of contract items for
 * that period. Types are mixed: depositMoney, rentMoney, startDateStr and endDateStr are Strings,
 * the codes are ints, and three amounts are doubles preset to -1. Every accessor just reads or
 * writes one field with no checks or conversions, so callers must do any parsing and validation
 * themselves.
 */
package com.pelmetro.library.bean.fiancil;

import java.io.Serializable;
import java.util.List;

public class OwnerPeriodBean {

    /**
     * payRentDaytype, depositType, payType, stage, expensesType and gatherMode are bare int codes
     * with no constants defined here. Each defaults to 0, which cannot be told apart from an
     * explicit code of 0.
     */
    private int payRentDaytype;
    /**
     * 提前多少天交租
     */
    private int advanceRentDay;
    /**
     * Kept as text, so any arithmetic needs parsing first, and non-numeric text makes a call such
     * as Double.parseDouble throw NumberFormatException.
     */
    private String depositMoney;
    /**
     * 押金类别
     */
    private int depositType;
    private String ownerAdditional;
    private String remarks;
    /**
     * The field is named isFlag, while its accessors isFlag() and setFlag() describe a bean
     * property called flag. Mappers that work from field names and mappers that work from
     * accessors therefore see different names.
     */
    private boolean isFlag;
    private String periodTitle;
    private String startDateStr;
    private String endDateStr;
    private String rentMoney;
    private int payType;
    /**
     * Null until set. The list is stored by reference, so later edits to the caller's list are
     * visible through getContractItemsList.
     */
    private List<ContractItemsBean> contractItemsList;
    /**
     * 周期段
     */
    private int stage;
    /**
     * 支出类型
     */
    private int expensesType;
    /**
     * 收款方式
     */
    private int gatherMode;

    /**
     * collectAmount, startRentAmount and endRentAmount start at -1 rather than 0.0. On a fresh
     * object each getter returns -1 until its setter runs, so a test for a value never set must
     * compare against -1.
     */
    private double collectAmount=-1;

    private double startRentAmount=-1;

    private double endRentAmount=-1;

    public int getPayRentDaytype() {
        return payRentDaytype;
    }

    public void setPayRentDaytype(int payRentDaytype) {
        this.payRentDaytype = payRentDaytype;
    }

    public int getAdvanceRentDay() {
        return advanceRentDay;
    }

    public void setAdvanceRentDay(int advanceRentDay) {
        this.advanceRentDay = advanceRentDay;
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

    public String getOwnerAdditional() {
        return ownerAdditional;
    }

    public void setOwnerAdditional(String ownerAdditional) {
        this.ownerAdditional = ownerAdditional;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(String rentMoney) {
        this.rentMoney = rentMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<ContractItemsBean> getContractItemsList() {
        return contractItemsList;
    }

    public void setContractItemsList(List<ContractItemsBean> contractItemsList) {
        this.contractItemsList = contractItemsList;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getExpensesType() {
        return expensesType;
    }

    public void setExpensesType(int expensesType) {
        this.expensesType = expensesType;
    }

    public int getGatherMode() {
        return gatherMode;
    }

    public void setGatherMode(int gatherMode) {
        this.gatherMode = gatherMode;
    }

    public double getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(double collectAmount) {
        this.collectAmount = collectAmount;
    }

    public double getStartRentAmount() {
        return startRentAmount;
    }

    public void setStartRentAmount(double startRentAmount) {
        this.startRentAmount = startRentAmount;
    }

    public double getEndRentAmount() {
        return endRentAmount;
    }

    public void setEndRentAmount(double endRentAmount) {
        this.endRentAmount = endRentAmount;
    }

    /**
     * Serializable without a declared serialVersionUID, so the JVM derives one from the class
     * structure. Adding or removing a field changes that id, and bytes written before the change
     * then fail to deserialize. Being a static nested class, it can be serialized on its own even
     * though OwnerPeriodBean is not Serializable.
     */
    public static class ContractItemsBean implements Serializable{

        private String amountReceivable;
        private String receivablesWay;
        private int signId;
        private String title;
        /**
         * feeStartLimit and feeendLimit are raw longs, and no order between them is enforced.
         */
        private long feeendLimit;
        private long feeStartLimit;

        public String getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(String amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public String getReceivablesWay() {
            return receivablesWay;
        }

        public void setReceivablesWay(String receivablesWay) {
            this.receivablesWay = receivablesWay;
        }

        public int getSignId() {
            return signId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getFeeendLimit() {
            return feeendLimit;
        }

        public void setFeeendLimit(long feeendLimit) {
            this.feeendLimit = feeendLimit;
        }

        public long getFeeStartLimit() {
            return feeStartLimit;
        }

        public void setFeeStartLimit(long feeStartLimit) {
            this.feeStartLimit = feeStartLimit;
        }
    }


}
