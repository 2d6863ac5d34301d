/*
 * Holds a geographic fix as latitude and longitude plus address parts, along with a located flag
 * and a desc string that can be set. The constructor taking an AMapLocation copies four values
 * only. As a result, district, adCode, adName, address, poiName, snippet, desc and located keep
 * their defaults of null or false until set. The no-argument constructor leaves every field at its
 * default.
 */
package com.pelmetro.library.bean;

import com.amap.api.location.AMapLocation;

/**
 * The device's last position as the app keeps it (Constants.location, and as JSON under LOCATION).
 */
public class LocationBean {

    private double lat;
    private double lng;
    private String province;
    private String city;
    private String district;
    private String adCode;
    private String adName;
    private String address;
    private String poiName;
    private String snippet;
    private String desc;
    /**
     * located starts false under both constructors, and the class changes it only through
     * setLocated.
     */
    private boolean located;

    public LocationBean() {
    }

    /**
     * Takes the position, province and city of a fix.
     */
    public LocationBean(AMapLocation location) {
        this.lat = location.getLatitude();
        this.lng = location.getLongitude();
        this.province = location.getProvince();
        this.city = location.getCity();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdName() {
        return adName;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isLocated() {
        return located;
    }

    public void setLocated(boolean located) {
        this.located = located;
    }
}
