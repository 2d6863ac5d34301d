/*
 * Result of submitting an order: a String number and a long createTime.
 */
package com.pelmetro.library.bean.fdbean;

public class AddSubmitOrderBean {

    private String no;
    private long createTime;

    public String getNo() {
        return no;
    }

    public long getCreateTime() {
        return createTime;
    }
}
