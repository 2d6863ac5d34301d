/*
 * Read-only record of one bill item: amount, pay status, title, a String id and a long receivable
 * date, each with a getter only; numbers the source omits read as 0.
 */
package com.pelmetro.library.bean;

public class FmOwnerTreatyItemDtoListBean {

    private double billAmount;
    private int payStatus;
    private String signTitle;
    private String id;
    private long receivablesDate;

    public double getBillAmount() {
        return billAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public String getId() {
        return id;
    }

    public long getReceivablesDate() {
        return receivablesDate;
    }
}
