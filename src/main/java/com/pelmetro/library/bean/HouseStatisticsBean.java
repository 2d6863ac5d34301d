/*
 * Holds listing counts for a summary: a total, a rented count and a not-rented count, plus an int
 * rentalWay code, each behind a plain getter and setter. Nothing ties allNum to rentNum plus
 * notRentNum; all three are stored as given.
 */
package com.pelmetro.library.bean;

public class HouseStatisticsBean {

    private int allNum;
    private int rentNum;
    private int notRentNum;
    private int rentalWay;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getNotRentNum() {
        return notRentNum;
    }

    public void setNotRentNum(int notRentNum) {
        this.notRentNum = notRentNum;
    }

    public int getRentNum() {
        return rentNum;
    }

    public void setRentNum(int rentNum) {
        this.rentNum = rentNum;
    }

    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
    }
}
