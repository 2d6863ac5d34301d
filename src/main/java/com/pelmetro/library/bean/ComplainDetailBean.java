/*
 * Full detail of one complaint: who filed it, the house and its type, the complaint type and text,
 * the handling result and status, a creation time and the attached resource URLs. Every member is
 * read-only, so unset values read null or 0.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ComplainDetailBean {

    private List<ComplainDetailBean.FmFeedBackResourceListBean> fmFeedBackResourceList;
    private int landHandleStatus;
    private String feedResult;
    private int houseType;
    private String houseName;
    private String name;
    private String phone;
    /**
     * Creation time is held as a long, not as a formatted string. This class does not fix its
     * unit, and it reads 0 when absent.
     */
    private long createDate;
    private String type;
    private String feedBack;

    public List<ComplainDetailBean.FmFeedBackResourceListBean> getFmFeedBackResourceList() {
        return fmFeedBackResourceList;
    }

    public int getLandHandleStatus() {
        return landHandleStatus;
    }

    public String getFeedResult() {
        return feedResult;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getType() {
        return type;
    }

    public String getFeedBack() {
        return feedBack;
    }

    /**
     * Wraps one attachment URL string.
     */
    public static class FmFeedBackResourceListBean {

        private String resourceUrl;

        public String getResourceUrl() {
            return resourceUrl;
        }
    }
}
