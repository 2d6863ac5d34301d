/*
 * A mutable record of eight values: seven Strings and one int amount. Setters store each value as
 * given, with no validation, conversion or copying, and getters return it unchanged. toString
 * renders every field in declaration order.
 */
package com.pelmetro.library.bean.fdbean;

public class WidthDrawHisBean {

    private String operDate;
    /**
     * billAmount is a primitive int, so a bean whose amount was never set reports 0 rather than
     * null, while every String field stays null until set.
     */
    private int billAmount;
    private String contractNo;
    private String alipayName;
    private String detail;
    private String alipayAcct;
    /**
     * The field and its accessors keep the capitalised name ReceiptAccount; the setter parameter
     * shadows the field, so the this. qualifier is what makes the assignment reach the field.
     */
    private String ReceiptAccount;
    private String operType;

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public void setBillAmount(int billAmount) {
        this.billAmount = billAmount;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setAlipayAcct(String alipayAcct) {
        this.alipayAcct = alipayAcct;
    }

    public void setReceiptAccount(String ReceiptAccount) {
        this.ReceiptAccount = ReceiptAccount;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getDetail() {
        return detail;
    }

    public String getAlipayAcct() {
        return alipayAcct;
    }

    public String getReceiptAccount() {
        return ReceiptAccount;
    }

    public String getOperType() {
        return operType;
    }

    public int getBillAmount() {
        return billAmount;
    }

    @Override
    public String toString() {
        // String concatenation quotes each String field but not billAmount, and prints unset
        // fields as the text null. For example, operDate "a", billAmount 5 and nothing else set
        // give WidthDrawHisBean{operDate='a', billAmount=5, contractNo='null', ...}.
        return "WidthDrawHisBean{" +
                "operDate='" + operDate + '\'' +
                ", billAmount=" + billAmount +
                ", contractNo='" + contractNo + '\'' +
                ", alipayName='" + alipayName + '\'' +
                ", detail='" + detail + '\'' +
                ", alipayAcct='" + alipayAcct + '\'' +
                ", ReceiptAccount='" + ReceiptAccount + '\'' +
                ", operType='" + operType + '\'' +
                '}';
    }
}
