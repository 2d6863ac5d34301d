/*
 * Carries five independent int counts, each with a getter and setter and no logic. Every count is
 * 0 until set, and nothing checks that the counts agree with one another.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so adding or removing a field changes the
 * computed value and older serialized data fails to load.
 */
public class RoomStatusCountBean implements Serializable {


    private int infoCount;
    private int groundCount;
    private int underCount;
    private int rentCount;
    private int noRentCount;

    public int getInfoCount() {
        return infoCount;
    }

    public void setInfoCount(int infoCount) {
        this.infoCount = infoCount;
    }

    public int getGroundCount() {
        return groundCount;
    }

    public void setGroundCount(int groundCount) {
        this.groundCount = groundCount;
    }

    public int getUnderCount() {
        return underCount;
    }

    public void setUnderCount(int underCount) {
        this.underCount = underCount;
    }

    public int getRentCount() {
        return rentCount;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    public int getNoRentCount() {
        return noRentCount;
    }

    public void setNoRentCount(int noRentCount) {
        this.noRentCount = noRentCount;
    }
}
