/*
 * Wraps a single rentalWay String with a getter and setter; it stays null until set.
 */
package com.pelmetro.library.bean;

public class RentalWayBean {

    private String rentalWay;

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }
}
