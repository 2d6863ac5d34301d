/*
 * Plain mutable holder for seventeen contract-related values, each read and written only through
 * its own getter and setter, with no checks, conversion or derived values between them.
 */
package com.pelmetro.library.bean;

//合同查询的内部传递
public class FinanceFourBean {

    private String address;
    /**
     * Both money values are plain doubles, stored exactly as set with no rounding or sign check,
     * and read 0.0 until a setter runs.
     */
    private double amountReceivable;
    private double billAmount;
    private String community;
    private String contractNo;
    /**
     * Every date field here is a raw string with no parsing or format check, so writers and
     * readers must agree on the text layout themselves; each stays null until set.
     */
    private String createDate;
    private String houseNumber;
    private String payDate;
    private String payWay;
    private String periodsEndDate;
    /**
     * Reads 0 when never set; the setter accepts any int, including zero or negatives, and nothing
     * ties it to the start and end date strings.
     */
    private int periodsNum;
    private String periodsStartDate;
    private String remarks;
    private String rentDate;
    /**
     * An int code that defaults to 0; no value is checked or interpreted in this class.
     */
    private int sign;
    private String title;
    /**
     * Reference strings such as this one are held as given, so null, empty and duplicate values
     * all pass through unchanged.
     */
    private String tradeNo;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAmountReceivable() {
        return amountReceivable;
    }

    public void setAmountReceivable(double amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPeriodsEndDate() {
        return periodsEndDate;
    }

    public void setPeriodsEndDate(String periodsEndDate) {
        this.periodsEndDate = periodsEndDate;
    }

    public int getPeriodsNum() {
        return periodsNum;
    }

    public void setPeriodsNum(int periodsNum) {
        this.periodsNum = periodsNum;
    }

    public String getPeriodsStartDate() {
        return periodsStartDate;
    }

    public void setPeriodsStartDate(String periodsStartDate) {
        this.periodsStartDate = periodsStartDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRentDate() {
        return rentDate;
    }

    public void setRentDate(String rentDate) {
        this.rentDate = rentDate;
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

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
