/*
 * Serializable customer record whose fields are split into two groups. Six fields, from housingId
 * to billAmount, have only setters, and six, from nickName to inviteCount, have only getters. No
 * getter in this class reads back what the setters store, and the getters return null or 0 unless
 * the fields are filled from outside. housingId and user_id are longs, while inviteCount is an
 * int.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class FMCusRespBean implements Serializable {

    private long housingId;
    private String community;
    private String avatar;
    private String shi;
    private String area;
    private String billAmount;
    private String nickName;
    private String phone;
    private String statusCd;
    private long user_id;
    private String friedsUserId;
    private int inviteCount;

    public void setHousingId(long housingId) {
        this.housingId = housingId;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getFriedsUserId() {
        return friedsUserId;
    }

    public int getInviteCount() {
        return inviteCount;
    }
}
