/*
 * Holds an int pay type and a sign string, each read through a getter.
 */
package com.pelmetro.library.bean;

public class Pay_typeBean {

    private int payType;
    private String sign;

    public int getPayType() {
        return payType;
    }

    public String getSign() {
        return sign;
    }
}
