/*
 * Holds one detailed record as a Serializable data holder, including a list of AcceptersBean
 * entries, with getters and setters that store and return values unchanged. Money and rate values
 * are split across types: rentBill, breachRate, serviceRate and returnMoney are doubles, while
 * breachMoney and rewardMoney are Strings. Nothing computes one field from another, so acceptCount
 * and the size of accepters, or rates and amounts, can disagree unless the caller keeps them in
 * step.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the accepters list along with the other fields, so it succeeds only if
 * the list implementation and every element are Serializable. ArrayList is, and AcceptersBean
 * below implements the interface; without that, writing a non-empty list would throw
 * NotSerializableException. No explicit serialVersionUID is declared, so field changes break
 * reading older data.
 */
public class ShangjinProBean implements Serializable {

    private double rentBill;
    private String moneyFlow;
    private int rewardId;
    private String distence;
    /**
     * Stored separately from accepters: setAccepters does not update it, so a list of 3 entries
     * can sit beside an acceptCount of 0.
     */
    private int acceptCount;
    private String picUrl;
    private String endtime;
    private String rewardTerm;
    private String shi;
    private List<AcceptersBean> accepters;
    private String startime;
    private String area;
    private String breachMoney;
    /**
     * breachRate and serviceRate are doubles with no stated scale, and nothing here applies them
     * to an amount or keeps them within a range.
     */
    private double breachRate;
    private String status;
    private String houseName;
    private double serviceRate;
    private String rewardMoney;
    private int housingId;
    private String rentWay;
    private double returnMoney;
    private String roomType;
    /**
     * roomId and projectId are ints that default to 0, so an unset id and an id of 0 look the
     * same.
     */
    private int roomId;
    private int projectId;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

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

    public String getBreachMoney() {
        return breachMoney;
    }

    public void setBreachMoney(String breachMoney) {
        this.breachMoney = breachMoney;
    }

    public double getBreachRate() {
        return breachRate;
    }

    public void setBreachRate(double breachRate) {
        this.breachRate = breachRate;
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

    public double getRentBill() {
        return rentBill;
    }

    public void setRentBill(double rentBill) {
        this.rentBill = rentBill;
    }

    public String getRentWay() {
        return rentWay;
    }

    public void setRentWay(String rentWay) {
        this.rentWay = rentWay;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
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

    public double getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * it is null until setAccepters runs.
     */
    public List<AcceptersBean> getAccepters() {
        return accepters;
    }

    public void setAccepters(List<AcceptersBean> accepters) {
        this.accepters = accepters;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * Static, so entries can be created without an enclosing ShangjinProBean; it implements
     * Serializable so that serializing the outer bean can also write its accepters.
     */
    public static class AcceptersBean implements Serializable {
        private int performance;
        private String userName;
        private String hxName;

        public String getHxName() {
            return hxName;
        }

        public void setHxName(String hxName) {
            this.hxName = hxName;
        }

        public int getPerformance() {
            return performance;
        }

        public void setPerformance(int performance) {
            this.performance = performance;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
