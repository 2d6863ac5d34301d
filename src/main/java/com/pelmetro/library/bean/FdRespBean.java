/*
 * Holds one listing record in which every value is a String except the int star. Accessors only
 * read or write fields. toString renders all seventeen fields in one fixed-order string, and since
 * nothing generates that text, a new field must be added to toString by hand.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

//房东信息实体
public class FdRespBean implements Serializable {

    /**
     * Declared before the field it returns, which Java allows, and it behaves like the other
     * accessors.
     */
    public String getHousing_id() {
        return housing_id;
    }

    public void setHousing_id(String housing_id) {
        this.housing_id = housing_id;
    }

    /**
     * A String, as is id below, so numeric ids arrive as text and compare by characters: "10"
     * sorts before "9".
     */
    private String housing_id;
    private String fb_zz_type;
    private String area;
    private String community;
    private String fb_good_quality;
    private String id;
    private String fb_pic;
    private String avatar;
    private String fb_source;
    private String fb_shi;
    private String pubDate;
    private String nick_name;
    private String easemobUserName;
    /**
     * The only int field, so it defaults to 0 while all others default to null.
     */
    private int star;
    private String pushTime;
    private String phone;

    /**
     * Kept as text, unlike the double billAmount in FSHouseDetaiBean, so arithmetic needs parsing
     * first.
     */
    private String bill_amount;

    public String getFb_zz_type() {
        return fb_zz_type;
    }

    public void setFb_zz_type(String fb_zz_type) {
        this.fb_zz_type = fb_zz_type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getFb_good_quality() {
        return fb_good_quality;
    }

    public void setFb_good_quality(String fb_good_quality) {
        this.fb_good_quality = fb_good_quality;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFb_pic() {
        return fb_pic;
    }

    public void setFb_pic(String fb_pic) {
        this.fb_pic = fb_pic;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFb_source() {
        return fb_source;
    }

    public void setFb_source(String fb_source) {
        this.fb_source = fb_source;
    }

    public String getFb_shi() {
        return fb_shi;
    }

    public void setFb_shi(String fb_shi) {
        this.fb_shi = fb_shi;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    /**
     * Builds the text with + concatenation. Null String fields print as null inside quotes
     * (pubDate='null'), and star prints unquoted (star=3). Fields appear in a different order from
     * their declarations. phone and nick_name are included, so any caller that prints the bean
     * outputs them.
     */
    @Override
    public String toString() {
        return "FdRespBean{" +
                "pubDate='" + pubDate + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", phone='" + phone + '\'' +
                ", fb_zz_type='" + fb_zz_type + '\'' +
                ", fb_shi='" + fb_shi + '\'' +
                ", community='" + community + '\'' +
                ", pushTime='" + pushTime + '\'' +
                ", fb_pic='" + fb_pic + '\'' +
                ", avatar='" + avatar + '\'' +
                ", id='" + id + '\'' +
                ", fb_source='" + fb_source + '\'' +
                ", area='" + area + '\'' +
                ", bill_amount='" + bill_amount + '\'' +
                ", fb_good_quality='" + fb_good_quality + '\'' +
                ", easemobUserName='" + easemobUserName + '\'' +
                ", housing_id='" + housing_id + '\'' +
                ", star=" + star +
                '}';
    }
}
