/*
 * Carries one record of plain values: eleven primitive fields, each behind a getter and a setter,
 * with no logic beyond storing and returning them. No constructor is declared, so a new instance
 * starts with every int and double at 0 and every long date at 0L, and callers fill it through the
 * setters. Unlike several of the beans beside it, it does not implement Serializable.
 */
package com.pelmetro.library.bean.outhouse;

public class CuthouInitBean {

    private long createTime;
    private int cutOrderId;
    /**
     * Held as a double, so binary floating-point rounding carries through: a sum such as 0.1 + 0.2
     * computed before storing reads back as 0.30000000000000004.
     */
    private double dealAmount;
    private long endDate;
    /**
     * Holds a single int, not a collection; when never set it reads as 0.
     */
    private int fmCutHousesList;
    private int id;
    private int lease;
    private long rentDate;
    private long startDate;
    private int status;
    private int userId;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCutOrderId() {
        return cutOrderId;
    }

    public void setCutOrderId(int cutOrderId) {
        this.cutOrderId = cutOrderId;
    }

    public double getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(double dealAmount) {
        this.dealAmount = dealAmount;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getFmCutHousesList() {
        return fmCutHousesList;
    }

    public void setFmCutHousesList(int fmCutHousesList) {
        this.fmCutHousesList = fmCutHousesList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLease() {
        return lease;
    }

    public void setLease(int lease) {
        this.lease = lease;
    }

    public long getRentDate() {
        return rentDate;
    }

    public void setRentDate(long rentDate) {
        this.rentDate = rentDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
