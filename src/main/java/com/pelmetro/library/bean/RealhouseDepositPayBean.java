/*
 * Holds one payment record: a double bill amount and four strings for trade type, pay type, pay
 * date and trade number. The date here is text, not a number.
 */
package com.pelmetro.library.bean;

public class RealhouseDepositPayBean {

    private double payBill;
    private String tradeType;
    private String payType;
    private String payDate;
    private String tradeNo;

    public double getPayBill() {
        return payBill;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
