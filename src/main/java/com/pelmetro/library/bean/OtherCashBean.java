/*
 * Holds one fee item's settings as plain fields with getters and setters and no logic: time range
 * text, fee type name and id, bill count, parent id, metering unit and limit bounds. It implements
 * Serializable, and since no serialVersionUID is declared the runtime derives one from the class
 * shape. Adding or removing a field can therefore make older serialized copies unreadable.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

//*****************************************************************************
//**  其他类型费用的实体类
//**
//*****************************************************************************
public class OtherCashBean implements Serializable{

    private String starttime;
    private String endtime;
    private String cashtype;
    private String paytypeStr;
    private int cashtypeId;
    /**
     * Kept as a String, so a count of 3 arrives as "3" and must be parsed before any arithmetic.
     */
    private String billCount;//账单笔数
    private String relationItemDateStr;
    /**
     * The isCustomer and isTui fields are exposed as boolean properties named customer and tui,
     * through the isX and setX accessors below. Both start false until set.
     */
    private boolean isCustomer=false;//是否是自定义
    private  boolean isTui=false;
    private int    parentId;//当前一级科目的父科目id
    private int    feeFromType;
    private double memterUnit;//抄表单位

    /**
     * No check ties feeStartLimit to feeendLimit, so a start of 2000 with an end of 1000 is stored
     * as given. Any range test must happen where the values are read.
     */
    private long feeStartLimit;//费用自定义录入，时间范围限定
    private long feeendLimit;
    /**
     * Stored as an int rather than a boolean, defaulting to 0 when never set.
     */
    private int  totheAccount;//是否是对账
    public int getTotheAccount() {
        return totheAccount;
    }

    public void setTotheAccount(int totheAccount) {
        this.totheAccount = totheAccount;
    }

    public long getFeeStartLimit() {
        return feeStartLimit;
    }
    public void setFeeStartLimit(long feeStartLimit) {
        this.feeStartLimit = feeStartLimit;
    }

    public long getFeeendLimit() {
        return feeendLimit;
    }
    public void setFeeendLimit(long feeendLimit) {
        this.feeendLimit = feeendLimit;
    }

    public double getMemterUnit() {
        return memterUnit;
    }

    public void setMemterUnit(double memterUnit) {
        this.memterUnit = memterUnit;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getFeeFromType() {
        return feeFromType;
    }

    public void setFeeFromType(int feeFromType) {
        this.feeFromType = feeFromType;
    }

    public boolean isCustomer() {
        return isCustomer;
    }

    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }

    public boolean isTui() {
        return isTui;
    }

    public void setTui(boolean tui) {
        isTui = tui;
    }

    public int getCashtypeId() {
        return cashtypeId;
    }

    public void setCashtypeId(int cashtypeId) {
        this.cashtypeId = cashtypeId;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCashtype() {
        return cashtype;
    }

    public void setCashtype(String cashtype) {
        this.cashtype = cashtype;
    }

    public String getPaytypeStr() {
        return paytypeStr;
    }

    public void setPaytypeStr(String paytypeStr) {
        this.paytypeStr = paytypeStr;
    }

    public String getBillCount() {
        return billCount;
    }

    public void setBillCount(String billCount) {
        this.billCount = billCount;
    }

    public String getRelationItemDateStr() {
        return relationItemDateStr;
    }

    public void setRelationItemDateStr(String relationItemDateStr) {
        this.relationItemDateStr = relationItemDateStr;
    }
}
