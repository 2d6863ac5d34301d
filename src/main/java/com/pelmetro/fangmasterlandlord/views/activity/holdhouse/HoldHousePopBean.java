/*
 * Holds three display-text/id pairs, for status, source and follow-up. Each pair is stored and
 * returned unchanged through plain getters and setters. It is `Serializable`, so it can travel in
 * an `Intent` extra or a `Bundle`.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import java.io.Serializable;

public class HoldHousePopBean implements Serializable {

    /**
     * The string fields are null and the int ids are 0 until their setters are called.
     */
    private String statusStr;
    private int statusId;
    private String fromStr;
    private int fromId;
    private String followStr;
    private int followId;

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getFromStr() {
        return fromStr;
    }

    public void setFromStr(String fromStr) {
        this.fromStr = fromStr;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFollowStr() {
        return followStr;
    }

    public void setFollowStr(String followStr) {
        this.followStr = followStr;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }


}
