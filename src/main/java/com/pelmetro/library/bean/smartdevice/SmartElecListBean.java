/*
 * Holds one ammeter's figures and settings: overPower, totalPower, current power, price, pay type,
 * switch state, and the last power edit time as both a long and a string. Each value goes through
 * a plain getter and setter with no checks.
 */
package com.pelmetro.library.bean.smartdevice;

public class SmartElecListBean {
    private double overPower;

    public double getOverPower() {
        return overPower;
    }

    public void setOverPower(double overPower) {
        this.overPower = overPower;
    }

    private double totalPower;

    public double getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(double totalPower) {
        this.totalPower = totalPower;
    }

    /**
     * The int defaults to 0, so a record that never had this field set falls into the "other"
     * group described beside it.
     */
    private int ammeterCloseOrOpen;//1 开闸，其他 合闸
    private double currentPower;
    private double price;
    private int payType;
    /**
     * powerEditTime and powerEditTimeStr are set independently, and nothing converts one into the
     * other.
     */
    private long powerEditTime;
    private String powerEditTimeStr;

    public int getAmmeterCloseOrOpen() {
        return ammeterCloseOrOpen;
    }

    public void setAmmeterCloseOrOpen(int ammeterCloseOrOpen) {
        this.ammeterCloseOrOpen = ammeterCloseOrOpen;
    }

    public double getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(double currentPower) {
        this.currentPower = currentPower;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPowerEditTime() {
        return powerEditTime;
    }

    public void setPowerEditTime(long powerEditTime) {
        this.powerEditTime = powerEditTime;
    }

    public String getPowerEditTimeStr() {
        return powerEditTimeStr;
    }

    public void setPowerEditTimeStr(String powerEditTimeStr) {
        this.powerEditTimeStr = powerEditTimeStr;
    }
}
