/*
 * Describes one entry with contact fields, demand text, rental way, bedroom text and an int price
 * range from minPrice to maxPrice.
 */
package com.pelmetro.library.bean.outhouse;

public class PotentialListBean {

    private String userPhone;
    /**
     * flagStatus alone has a setter, so it is the one value callers can flip after the entry is
     * filled; it starts false.
     */
    private boolean flagStatus;
    private int id;
    private String demand;
    private int rentalWay;
    private int minPrice;
    private int maxPrice;
    private String bedRooms;
    private String userName;

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    public int getId() {
        return id;
    }

    public String getDemand() {
        return demand;
    }

    public int getRentalWay() {
        return rentalWay;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public String getBedRooms() {
        return bedRooms;
    }

    public String getUserName() {
        return userName;
    }
}
