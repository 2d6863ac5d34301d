/*
 * One complaint row for a list: id, community and house names, handling status, the filer's name
 * and phone, a long creation time and the complaint text. Only getters exist, so unset ints and
 * longs read 0.
 */
package com.pelmetro.library.bean;

public class ComplainListBean {

    private int id;
    private String communityName;
    private String houseName;
    private int landHandleStatus;
    private String name;
    private String phone;
    private long createDate;
    private String feedBack;

    public int getId() {
        return id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getLandHandleStatus() {
        return landHandleStatus;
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

    public String getFeedBack() {
        return feedBack;
    }
}
