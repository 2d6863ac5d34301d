/*
 * Holds name, address and house name strings plus four ints: a type, an id, a house type and a
 * house id. The id fields are independent of each other, as are the type fields, and each reads 0
 * when unassigned.
 */
package com.pelmetro.library.bean;

public class RegistProBean {

    private String name;
    private String address;
    private int type;
    private int id;
    private String houseName;
    private int houseType;
    private int houseId;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getHouseType() {
        return houseType;
    }

    public int getHouseId() {
        return houseId;
    }
}
