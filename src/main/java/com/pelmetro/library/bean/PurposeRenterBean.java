/*
 * Holds one person's record as read-only values: mostly preformatted strings for source, price,
 * time and status, plus an int id and an int rental way. It implements Serializable, and all of
 * its fields are strings or ints, so an instance can be written with Java object serialization as
 * it is.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class PurposeRenterBean implements Serializable {

    private String userPhone;
    private int id;
    private String userName;
    private String region;
    private String userSourceStr;
    private String priceStr;
    private int rentalWay;
    private String timeStr;
    private String timeJudge;
    private String userStatusStr;
    private String remarks;

    public String getUserPhone() {
        return userPhone;
    }

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getRegion() {
        return region;
    }

    public String getUserSourceStr() {
        return userSourceStr;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public int getRentalWay() {
        return rentalWay;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTimeJudge() {
        return timeJudge;
    }

    public String getUserStatusStr() {
        return userStatusStr;
    }

    public String getRemarks() {
        return remarks;
    }
}
