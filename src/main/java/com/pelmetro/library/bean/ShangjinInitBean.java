/*
 * Holds three Strings (houseName, housingNumber and address), each read and written through a
 * plain getter and setter; all are null until set, and nothing is validated.
 */
package com.pelmetro.library.bean;

public class ShangjinInitBean {

    private String houseName;
    private String housingNumber;
    private String address;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
