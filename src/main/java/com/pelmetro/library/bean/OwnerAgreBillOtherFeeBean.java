/*
 * Holds one bill's other-fee entry, with its amounts as text, a title and an id, through plain
 * accessors and no logic.
 */
package com.pelmetro.library.bean;

public  class OwnerAgreBillOtherFeeBean {

    /**
     * The amounts are Strings, so "100.00" must be parsed before summing, and nothing ties
     * paidAmount to billAmount.
     */
    private String billAmount;
    private String signTitle;
    private int signId;
    private String paidAmount;

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public int getSignId() {
        return signId;
    }

    public void setSignId(int signId) {
        this.signId = signId;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }
}
