/*
 * Holds one payment record: a double amount, type and pay type strings, a long pay time and a
 * trade number string.
 */
package com.pelmetro.library.bean;

public class ProgramPayDetailBean {

    private double amount;
    private String type;
    private String payType;
    private long payTime;
    private String tradeNo;

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getPayType() {
        return payType;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
