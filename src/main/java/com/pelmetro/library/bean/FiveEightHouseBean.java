/*
 * Mutable record for one house entry: community id and name, house id and name, three int status
 * codes, an amount owed, a relation code and a boolean flag, each reached through a plain getter
 * and setter.
 */
package com.pelmetro.library.bean;

public class FiveEightHouseBean {
    /**
     * Java allows accessors to come before the fields they use, so relation and flagStatus work
     * although they are declared further down.
     */
    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    /**
     * The community id is a String while houseId is an int, so the two ids cannot be compared or
     * swapped directly.
     */
    private String communityId; // 小区ID
    private String communityName; // 小区名字
    private int houseId;
    private String houseName;//房屋名称
    /**
     * These codes are raw ints with no range check and read 0 when unset.
     */
    private int houseStatus;//模块类型
    private int rentalStatus;//招租状态
    private int rentalWay;//出租方式
    private double billAmount;//账单欠款数金额
    //房屋关系
    private int relation;

    public boolean isFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    /**
     * Explicitly starts false, the same value Java would give by default.
     */
    private boolean flagStatus = false;

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public int getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(int houseStatus) {
        this.houseStatus = houseStatus;
    }

    public int getRentalStatus() {
        return rentalStatus;
    }

    public void setRentalStatus(int rentalStatus) {
        this.rentalStatus = rentalStatus;
    }

    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }
}
