/*
 * Holds six Strings (area, location, imagUri, price, shiTingWei and rentType) behind plain getters
 * and setters, with no validation and no link between fields; each is null until set.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

/**
 * 分享
 */
public class ShareBean implements Serializable {

    private String area;//面积
    private String location;//位置
    private String imagUri;//图片url
    /**
     * Kept as a String, so numeric use needs parsing: Double.parseDouble("3200") gives 3200.0,
     * while null or non-numeric text makes that call throw.
     */
    private String price;//价格
    private String shiTingWei;//"室, 厅"
    private String rentType;//整租或合租

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getShiTingWei() {
        return shiTingWei;
    }

    public void setShiTingWei(String shiTingWei) {
        this.shiTingWei = shiTingWei;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImagUri() {
        return imagUri;
    }

    public void setImagUri(String imagUri) {
        this.imagUri = imagUri;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
