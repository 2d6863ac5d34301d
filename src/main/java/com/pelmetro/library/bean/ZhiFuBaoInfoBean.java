/*
 * Wraps a single long payInfoId behind a getter and setter, and it stays 0 until set.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class ZhiFuBaoInfoBean implements Serializable{

    private long payInfoId;

    public long getPayInfoId() {
        return payInfoId;
    }

    public void setPayInfoId(long payInfoId) {
        this.payInfoId = payInfoId;
    }
}
