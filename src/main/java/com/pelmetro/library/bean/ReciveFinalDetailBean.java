/*
 * Holds one bill detail: an amount, an int payWay and several date and text fields, each stored
 * and returned unchanged by its accessor.
 */
package com.pelmetro.library.bean;

public class ReciveFinalDetailBean {

    /**
     * meter, payNo and remarks are free text with no format rules here, and all of them are null
     * until set.
     */
    private String meter;
    /**
     * billAmount is a double, so summing many amounts can pick up rounding error; for example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    private double billAmount;
    /**
     * Every date here is a String that this class never parses, so its format is whatever the
     * setter received. Text order matches date order only for fixed-width, year-first formats.
     */
    private String periodsStartDate;
    private String periodsEndDate;
    private String rentDate;
    private String payNo;
    private int payWay;
    private String payStartDate;
    private String remarks;
    private String payDate;

    public String getMeter() {
        return meter;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public String getPeriodsStartDate() {
        return periodsStartDate;
    }

    public void setPeriodsStartDate(String periodsStartDate) {
        this.periodsStartDate = periodsStartDate;
    }

    public String getPeriodsEndDate() {
        return periodsEndDate;
    }

    public void setPeriodsEndDate(String periodsEndDate) {
        this.periodsEndDate = periodsEndDate;
    }

    public String getRentDate() {
        return rentDate;
    }

    public void setRentDate(String rentDate) {
        this.rentDate = rentDate;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getPayStartDate() {
        return payStartDate;
    }

    public void setPayStartDate(String payStartDate) {
        this.payStartDate = payStartDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

}
