package com.pelmetro.library.bean;

public class LocationBean {

    private String city;
    private String desc;
    private boolean located;
    private String adCode;
    private String address;
    private String poiName;
    private String snippet;
    private double lat;
    private double lng;
    private String province;
    private String district;
    private String adName;

    public String getCity() {
        return city;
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

    public String getAdCode() {
        return adCode;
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

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdName() {
        return adName;
    }
}
