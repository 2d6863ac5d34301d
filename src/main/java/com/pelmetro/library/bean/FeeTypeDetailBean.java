/*
 * Holds four plan figures: total and surplus house counts, surplus service days, and an expiry
 * time kept as a String. Setters store values as given with no range check, so surplus can exceed
 * total if the source sends that.
 */
package com.pelmetro.library.bean;

public class FeeTypeDetailBean {
    private  int totalHouseNum;
    private int  surplusHouseNum;
    private int  surplusServiceDay;
    /**
     * Text rather than a date type, so callers parse it themselves.
     */
    private String expiredTime;

    public int getTotalHouseNum() {
        return totalHouseNum;
    }

    public void setTotalHouseNum(int totalHouseNum) {
        this.totalHouseNum = totalHouseNum;
    }

    public int getSurplusHouseNum() {
        return surplusHouseNum;
    }

    public void setSurplusHouseNum(int surplusHouseNum) {
        this.surplusHouseNum = surplusHouseNum;
    }

    public int getSurplusServiceDay() {
        return surplusServiceDay;
    }

    public void setSurplusServiceDay(int surplusServiceDay) {
        this.surplusServiceDay = surplusServiceDay;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }
}
