package com.pelmetro.fangmasterlandlord.bean;

public class FMEventBean {

    private String cityName;
    private String cityCode;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
