/*
 * Holds one history record as a Serializable data holder whose getters and setters store and
 * return values unchanged, with no logic between fields. Unset Strings read as null, and the int
 * and double fields read as 0 and 0.0.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the JVM computes one from the class shape;
 * adding, removing or retyping a field changes it and makes older serialized instances fail to
 * load.
 */
public class ShangjinHistoryBean implements Serializable {

    /**
     * billMoney is a double while rewardMoney is a String, so combining them needs
     * Double.parseDouble(rewardMoney) first, which throws on null or non-numeric text.
     */
    private double billMoney;
    private int acceptCount;
    private String distence;
    private String shi;
    /**
     * Start and end times are Strings, and nothing here parses them or checks that startime comes
     * before endtime.
     */
    private String startime;
    private String rentWay;
    private String houseName;
    private String picUrl;
    private String moneyFlow;
    /**
     * An int here but a double in ShangjinProBean, so copying from that bean needs a cast that
     * drops the fraction: (int) 2500.75 gives 2500.
     */
    private int rentBill;
    private int rewardId;
    private int housingId;
    private String endtime;
    private String area;
    private String rewardTerm;
    private String status;
    private String rewardMoney;

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getAcceptCount() {
        return acceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        this.acceptCount = acceptCount;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public double getBillMoney() {
        return billMoney;
    }

    public void setBillMoney(double billMoney) {
        this.billMoney = billMoney;
    }

    public String getDistence() {
        return distence;
    }

    public void setDistence(String distence) {
        this.distence = distence;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public String getMoneyFlow() {
        return moneyFlow;
    }

    public void setMoneyFlow(String moneyFlow) {
        this.moneyFlow = moneyFlow;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getRentBill() {
        return rentBill;
    }

    public void setRentBill(int rentBill) {
        this.rentBill = rentBill;
    }

    public String getRentWay() {
        return rentWay;
    }

    public void setRentWay(String rentWay) {
        this.rentWay = rentWay;
    }

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public String getRewardTerm() {
        return rewardTerm;
    }

    public void setRewardTerm(String rewardTerm) {
        this.rewardTerm = rewardTerm;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
