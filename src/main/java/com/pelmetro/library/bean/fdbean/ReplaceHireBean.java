/*
 * Holds a list of community entries with counts and a list of house listings. Both lists and every
 * nested type are Serializable and keep plain references with no copying or checks. The house list
 * is stored in the field house_list but exposed through getHouseList and setHouseList. As a
 * result, a tool that maps by field name and a tool that maps by bean property see different names
 * for the same list.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class ReplaceHireBean implements Serializable {
    private List<CommunityListBean> communityList;
    private List<HouseListBean> house_list;

    public List<CommunityListBean> getCommunityList() {
        return communityList;
    }

    public void setCommunityList(List<CommunityListBean> communityList) {
        this.communityList = communityList;
    }

    public List<HouseListBean> getHouseList() {
        return house_list;
    }

    public void setHouseList(List<HouseListBean> houseList) {
        this.house_list = houseList;
    }

    /**
     * Name and count pair; opCount reads 0 when unset and opName reads null.
     */
    public static class CommunityListBean implements Serializable {

        private int opCount;
        private String opName;

        public int getOpCount() {
            return opCount;
        }

        public void setOpCount(int opCount) {
            this.opCount = opCount;
        }

        public String getOpName() {
            return opName;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }
    }

    /**
     * One listing whose id is a long, unlike the int ids in the other beans, so values beyond the
     * int range fit; billAmount, area and pubDate stay strings as stored.
     */
    public static class HouseListBean implements Serializable {

        private long housingId;
        private String pic;
        private String smallAddr;
        private String apart_shi;
        private String area;
        private String billAmount;
        private String bigAddr;
        private String pubDate;
        private String owner_name;
        /**
         * star is an int and reads 0 when never set, the same as a stored zero.
         */
        private int star;
        private String phone_number;
        private String easemobUserName;
        private String rentalWay;
        /**
         * fb_video is declared further down, after its accessors; field order has no effect on how
         * Java resolves them.
         */
        private String fb_source;

        public String getFb_source() {
            return fb_source;
        }

        public void setFb_source(String fb_source) {
            this.fb_source = fb_source;
        }

        public String getFb_video() {
            return fb_video;
        }

        public void setFb_video(String fb_video) {
            this.fb_video = fb_video;
        }

        private String fb_video;

        public long getHousingId() {
            return housingId;
        }

        public void setHousingId(long housingId) {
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

        public String getPubDate() {
            return pubDate;
        }

        public void setPubDate(String pubDate) {
            this.pubDate = pubDate;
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
    }
}
