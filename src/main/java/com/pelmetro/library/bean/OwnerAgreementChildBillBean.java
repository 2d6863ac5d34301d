/*
 * Holds one bill's values as read-only fields: two double amounts, int status and type codes, two
 * long date fields, payment label strings and a list of item URL strings. The class has no setters
 * and no constructor of its own, so each field keeps its Java default (0, 0.0, 0L or null) unless
 * code outside the class assigns it.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OwnerAgreementChildBillBean {

    private int operType;
    private int payStatus;
    private int contractId;
    private double billAmount;
    private String signTitle;
    private int collectWay;
    private long receivablesDate;
    private long payDate;
    private double paidAmount;
    private String payWayName;
    private String outTradeNo;
    private String remarks;
    private List<String> itemUrlList;
    private int id;

    public int getOperType() {
        return operType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getContractId() {
        return contractId;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public int getCollectWay() {
        return collectWay;
    }

    public long getReceivablesDate() {
        return receivablesDate;
    }

    public long getPayDate() {
        return payDate;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also change this bean;
     * null when never assigned.
     */
    public List<String> getItemUrlList() {
        return itemUrlList;
    }

    public int getId() {
        return id;
    }
}
