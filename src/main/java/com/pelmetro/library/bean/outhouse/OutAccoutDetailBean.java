/*
 * Holds one account detail line read through getters. amount is kept as a String rather than a
 * number, so callers must parse it before doing arithmetic.
 */
package com.pelmetro.library.bean.outhouse;

public class OutAccoutDetailBean {

    private String amount;
    private long createDate;
    private String orderNo;
    private String description;
    private String typeDesc;

    public String getAmount() {
        return amount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDescription() {
        return description;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
