/*
 * Carries one payment entry tied to a bill: amounts receivable and paid, payment date, number and
 * way, a status, a title and remarks, plus the selection state inherited from SelectedBean. Values
 * enter only through the constructors and plain setters and leave through the getters, with no
 * checks, conversions or derived values.
 */
package com.pelmetro.fangmasterlandlord.views.adapter.ad;

import java.io.Serializable;

/**
 * If SelectedBean is not itself Serializable, its selection state is not written with this object
 * and is rebuilt by SelectedBean's no-argument constructor when the object is read back.
 */
public class CurrentBean extends SelectedBean implements Serializable{
    /**
     * createDate is held as an int while payDate is a long; both are stored and returned exactly
     * as given.
     */
    private int createDate;
    private String remarks;
    /**
     * amountReceivable and paidAmount are independent ints; nothing here compares them or works
     * out a remaining balance.
     */
    private int amountReceivable;
    private int billId;
    private int id;
    private int paidAmount;
    private long payDate;
    private String payNo;
    private int payWay;
    private int receivablesStatus;
    private String title;

    /**
     * Sets the same eleven fields in the same order as the other constructor, then passes isSelect
     * to the inherited setSelected so the entry starts selected or not.
     */
    public CurrentBean(int createDate, String remarks, int amountReceivable, int billId, int id, int paidAmount, long payDate, String payNo, int payWay, int receivablesStatus, String title,boolean isSelect) {
        this.createDate = createDate;
        this.remarks = remarks;
        this.amountReceivable = amountReceivable;
        this.billId = billId;
        this.id = id;
        this.paidAmount = paidAmount;
        this.payDate = payDate;
        this.payNo = payNo;
        this.payWay = payWay;
        this.receivablesStatus = receivablesStatus;
        this.title = title;
        // Runs only after every field is assigned, and touches only the inherited selection state.
        setSelected(isSelect);
    }
    /**
     * Leaves the selection state at whatever SelectedBean starts with.
     */
    public CurrentBean(int createDate, String remarks, int amountReceivable, int billId, int id, int paidAmount, long payDate, String payNo, int payWay, int receivablesStatus, String title) {
        this.createDate = createDate;
        this.remarks = remarks;
        this.amountReceivable = amountReceivable;
        this.billId = billId;
        this.id = id;
        this.paidAmount = paidAmount;
        this.payDate = payDate;
        this.payNo = payNo;
        this.payWay = payWay;
        this.receivablesStatus = receivablesStatus;
        this.title = title;
    }

    public int getCreateDate() {
        return createDate;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getAmountReceivable() {
        return amountReceivable;
    }

    public void setAmountReceivable(int amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(int paidAmount) {
        this.paidAmount = paidAmount;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public int getReceivablesStatus() {
        return receivablesStatus;
    }

    public void setReceivablesStatus(int receivablesStatus) {
        this.receivablesStatus = receivablesStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
