/*
 * Describes one rental listing for display. It has text fields for type, area, community, distance
 * and source, double price and reward amounts, a time window from starTime to endTime, and three
 * int ids for project, housing and room.
 */
package com.pelmetro.library.bean.shop;

public class RentHouseBean {

    /**
     * pic holds a single String rather than a list of images.
     */
    private String pic;
    private int rentalWay;
    private double housePrice;
    private String houseType;
    private String area;
    private String roomType;
    private String community;
    private String distance;
    private String source;
    private double rewardMoney;
    /**
     * starTime and endTime are longs, so values past the int limit of 2,147,483,647 fit.
     */
    private long starTime;
    private long endTime;
    private int projectId;
    private int housingId;
    private int roomId;

    public String getPic() {
        return pic;
    }

    public int getRentalWay() {
        return rentalWay;
    }

    public double getHousePrice() {
        return housePrice;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getArea() {
        return area;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getCommunity() {
        return community;
    }

    public String getDistance() {
        return distance;
    }

    public String getSource() {
        return source;
    }

    public double getRewardMoney() {
        return rewardMoney;
    }

    public long getStarTime() {
        return starTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getHousingId() {
        return housingId;
    }

    public int getRoomId() {
        return roomId;
    }
}
