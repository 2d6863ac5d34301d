/*
 * Holds shop profile values read through getters: brand name and logo, head image, real name,
 * phone, texts named propagate and introduce, a background image with a list of template image
 * strings, a display template URL and a feature list.
 */
package com.pelmetro.library.bean.shop;

import java.util.List;

public class ShopEditInitBean {

    /**
     * backImgTemplate is a list of plain Strings, unlike the single backImg value.
     */
    private List<FeatureListBean> featureList;
    private String brandName;
    private String brandLogo;
    private String headImg;
    private String realName;
    private String phone;
    /**
     * Location comes as name and code pairs for city, district and street, held in separate String
     * fields, and nothing here ties each name to its code.
     */
    private String cityName;
    private String streetName;
    private String propagate;
    private String introduce;
    private String cityCode;
    private String districtName;
    private String districtCode;
    private String streetCode;
    private String backImg;
    private List<String> backImgTemplate;
    private String displayTempleteUrl;

    public List<FeatureListBean> getFeatureList() {
        return featureList;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getPropagate() {
        return propagate;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getBackImg() {
        return backImg;
    }

    public List<String> getBackImgTemplate() {
        return backImgTemplate;
    }

    public String getDisplayTempleteUrl() {
        return displayTempleteUrl;
    }
}
