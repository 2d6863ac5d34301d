/*
 * Summarizes one project for display: its name, a double price range, subway distance text, a
 * score, an int goodQuality with its text, and a list of image or video resources of type
 * ImageTypeBean.
 */
package com.pelmetro.library.bean.shop;

import java.util.List;

public class CenHouseBean {

    private String projectName;
    private double maxPrice;
    private double minPrice;
    private String subwayDistance;
    private double score;
    private List<ImageTypeBean> fmTenantRes;
    private int goodQuality;
    private String goodQualityContent;
    /**
     * projectId is a String here, while other classes in this code, such as RentHouseBean, hold
     * projectId as an int.
     */
    private String projectId;

    public String getProjectName() {
        return projectName;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getSubwayDistance() {
        return subwayDistance;
    }

    public double getScore() {
        return score;
    }

    public List<ImageTypeBean> getFmTenantRes() {
        return fmTenantRes;
    }

    public int getGoodQuality() {
        return goodQuality;
    }

    public String getGoodQualityContent() {
        return goodQualityContent;
    }

    public String getProjectId() {
        return projectId;
    }
}
