/*
 * Read-only repayment data: a signString, a boolean read through isIsBalanceRepay, and
 * isLastPeriod kept as an int rather than a boolean.
 */
package com.pelmetro.library.bean;

public class MLoanRepaymentBean {

    private String signString;
    private boolean isBalanceRepay;
    private int isLastPeriod;

    public String getSignString() {
        return signString;
    }

    public boolean isIsBalanceRepay() {
        return isBalanceRepay;
    }

    public int getIsLastPeriod() {
        return isLastPeriod;
    }
}
