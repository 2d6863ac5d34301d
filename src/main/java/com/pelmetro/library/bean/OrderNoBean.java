/*
 * Holds one sign string behind a getter, null until assigned.
 */
package com.pelmetro.library.bean;

public class OrderNoBean {

    private String sign;

    public String getSign() {
        return sign;
    }
}
