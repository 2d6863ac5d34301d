/*
 * One community with its name, location, address and int id, plus region names and codes at four
 * levels from province down to area. It implements Serializable, so it can be passed as serialized
 * state. Every field except id is a string, and each getter returns null or 0 until the fields are
 * filled from outside.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class CoummunityListBean implements Serializable {

    private String community;
    private String newProvinceName;
    private String newCityName;
    private String newDistrictName;
    private String newAreaName;
    /**
     * Each code belongs to the name at the same level (province, city, district or area). Keeping
     * a name and its code consistent is up to whoever fills them, since nothing here links them.
     */
    private String newProvinceCode;
    private String newCityCode;
    private String newDistrictCode;
    private String newAreaCode;
    private String location;
    private String address;
    private int id;

    public String getCommunity() {
        return community;
    }

    public String getNewProvinceName() {
        return newProvinceName;
    }

    public String getNewCityName() {
        return newCityName;
    }

    public String getNewDistrictName() {
        return newDistrictName;
    }

    public String getNewAreaName() {
        return newAreaName;
    }

    public String getNewProvinceCode() {
        return newProvinceCode;
    }

    public String getNewCityCode() {
        return newCityCode;
    }

    public String getNewDistrictCode() {
        return newDistrictCode;
    }

    public String getNewAreaCode() {
        return newAreaCode;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }
}
