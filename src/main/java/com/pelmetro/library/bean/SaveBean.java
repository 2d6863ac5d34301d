/*
 * Holds one listing record as Serializable fields, almost all Strings, each reached through a
 * getter and setter that store and return the value unchanged. There is no logic, validation or
 * link between fields. Unset Strings read as null and star reads as 0.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class SaveBean implements Serializable {
    /**
     * Fixing this value keeps the serialized form readable across compatible class changes, such
     * as added fields; changing the number makes previously serialized SaveBean data fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 6401762583902210807L;
    private String pic;
    private String smallAddr;
    /**
     * Several fields use underscore names (apart_shi, fb_video, owner_icon, owner_name,
     * phone_number), and their accessors keep the underscore, as in getFb_video. Renaming such a
     * field therefore means renaming its getter and setter to keep them matched.
     */
    private String apart_shi;
    private String area;
    /**
     * Kept as a String, unlike the double billAmount in ReserveDetailBean, so arithmetic needs
     * parsing first: Double.parseDouble("1500") gives 1500.0, while null or non-numeric text makes
     * that call throw.
     */
    private String billAmount;
    private String bigAddr;
    private String favNum;
    private String fb_video;
    private String housingId;
    private String owner_icon;
    private String owner_name;
    /**
     * The only int field; it defaults to 0, so an unset value and an explicit 0 look the same.
     */
    private int star;
    private String pubDate;
    private String phone_number;
    private String easemobUserName;
    private String rentalWay;
    private String resId;
    private String avatar;

    public String getFb_video() {
        return fb_video;
    }

    public void setFb_video(String fb_video) {
        this.fb_video = fb_video;
    }

    public String getHousingId() {
        return housingId;
    }

    public void setHousingId(String housingId) {
        this.housingId = housingId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSmallAddr() {
        return smallAddr;
    }

    public void setSmallAddr(String smallAddr) {
        this.smallAddr = smallAddr;
    }

    public String getApart_shi() {
        return apart_shi;
    }

    public void setApart_shi(String apart_shi) {
        this.apart_shi = apart_shi;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getBigAddr() {
        return bigAddr;
    }

    public void setBigAddr(String bigAddr) {
        this.bigAddr = bigAddr;
    }

    public String getFavNum() {
        return favNum;
    }

    public void setFavNum(String favNum) {
        this.favNum = favNum;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }


    public String getOwner_icon() {
        return owner_icon;
    }

    public void setOwner_icon(String owner_icon) {
        this.owner_icon = owner_icon;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
