/*
 * Holds one history entry of power and money figures as doubles, plus a date string and a long use
 * time, each read and written unchanged through its own getter and setter. No value is computed
 * from another here, so figures such as used or surplus power must be filled in by whoever builds
 * the object.
 */
package com.pelmetro.library.bean.smartdevice;

public class EletricHistoryBean {

    public double getAllpower() {
        return allpower;
    }

    public void setAllpower(double allpower) {
        this.allpower = allpower;
    }

    public double getApportion() {
        return apportion;
    }

    public void setApportion(double apportion) {
        this.apportion = apportion;
    }

    private double allpower;
    private double apportion;
    private String date;
    /**
     * initpower and lastpower sit side by side, but usePower is not derived from them; initpower
     * 100 and lastpower 120 leave usePower at 0.0 until it is set.
     */
    private double initpower;
    private double lastpower;
    private double money;
    private double price;
    /**
     * A long rather than an int, so values past about 2.1 billion fit; this class does not fix the
     * unit.
     */
    private long useTime;
    private double usePower;
    private double surplusPower;
    private double currentPower;

    public double getSurplusPower() {
        return surplusPower;
    }

    public void setSurplusPower(double surplusPower) {
        this.surplusPower = surplusPower;
    }

    public double getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(double currentPower) {
        this.currentPower = currentPower;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getInitpower() {
        return initpower;
    }

    public void setInitpower(double initpower) {
        this.initpower = initpower;
    }

    public double getLastpower() {
        return lastpower;
    }

    public void setLastpower(double lastpower) {
        this.lastpower = lastpower;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public double getUsePower() {
        return usePower;
    }

    public void setUsePower(double usePower) {
        this.usePower = usePower;
    }
}
