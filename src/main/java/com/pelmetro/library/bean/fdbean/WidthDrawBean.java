/*
 * Holds six values of a withdrawal summary: four ints, namely cashBill, nonCashBill, settledIncome
 * and nonSettledIncome, plus the strings url and rule. Getters and setters pass values through
 * unchanged, so the ints read 0 and the strings read null until set. Nothing here relates the
 * income figures to the bill figures.
 */
package com.pelmetro.library.bean.fdbean;

public class WidthDrawBean {
    private int cashBill;
    private String url;
    private String rule;
    private int nonSettledIncome;
    private int settledIncome;
    private int nonCashBill;

    public int getNonCashBill() {
        return nonCashBill;
    }

    public void setNonCashBill(int nonCashBill) {
        this.nonCashBill = nonCashBill;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getNonSettledIncome() {
        return nonSettledIncome;
    }

    public void setNonSettledIncome(int nonSettledIncome) {
        this.nonSettledIncome = nonSettledIncome;
    }

    public int getCashBill() {
        return cashBill;
    }

    public void setCashBill(int cashBill) {
        this.cashBill = cashBill;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSettledIncome() {
        return settledIncome;
    }

    public void setSettledIncome(int settledIncome) {
        this.settledIncome = settledIncome;
    }
}
