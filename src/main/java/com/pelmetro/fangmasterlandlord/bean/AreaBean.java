package com.pelmetro.fangmasterlandlord.bean;

public class AreaBean {

    private String areaName;
    private String disName;
    private String cityName;
    private String priviceName;
    private String all;
    private String areaCode;
    private String disCode;
    private String cityCode;
    private String priviceCode;
    private int cityId;
    private int disId;
    private int areaId;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPriviceName() {
        return priviceName;
    }

    public void setPriviceName(String priviceName) {
        this.priviceName = priviceName;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDisCode() {
        return disCode;
    }

    public void setDisCode(String disCode) {
        this.disCode = disCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getPriviceCode() {
        return priviceCode;
    }

    public void setPriviceCode(String priviceCode) {
        this.priviceCode = priviceCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDisId() {
        return disId;
    }

    public void setDisId(int disId) {
        this.disId = disId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    private static AreaBean instance;

    /**
     * The one selection shared by the area pickers; created on first use.
     */
    public static synchronized AreaBean getInstance() {
        if (instance == null) {
            instance = new AreaBean();
        }
        return instance;
    }

    /**
     * Drops the shared selection, so the next getInstance starts an empty one.
     */
    public static synchronized void setNull() {
        instance = null;
    }
}
