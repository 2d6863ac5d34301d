/*
 * Describes a single house listing: addresses, area, amount, media, counters, status codes and
 * flags, each behind a plain getter and setter. It extends BaseShopBean, so every instance also
 * carries the inherited isRent flag and the disHouse, rentHouse and cenHouse references, and the
 * implicit no-arg constructor leaves isRent false. Only getAddress changes what it returns,
 * turning null into an empty string; every other getter returns the stored value, so unset Strings
 * read as null and unset numbers as 0. Because the superclass is Serializable, serialization
 * covers the inherited fields as well.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;

public class DisHouseBean extends BaseShopBean implements Serializable {

    /**
     * This is the only field with a null guard on read: setAddress(null) stores null, but
     * getAddress() then returns "".
     */
    private String address;
    /**
     * bigAddr and smallAddr are stored independently of address; nothing here builds one from the
     * others.
     */
    private String bigAddr;
    private String smallAddr;
    private int apprNumber;
    private int contractId;
    private String area;
    /**
     * Held as a String and returned as received, without parsing or formatting.
     */
    private String billAmount;
    private String fb_video;
    private int favNum;
    private String apart_shi;
    private String payment;
    private int housingId;
    /**
     * rental_way (int) and rentalWay (String) are two separate fields with separate accessors;
     * setting one does not update the other, so a caller must read the one that was filled.
     */
    private int rental_way;
    private String pic;
    private String rentType;
    private String rentalWay;
    private int groupId;
    private int fb_good_quality;
    private String pubDate;
    private String source;
    private String saleCode;
    private int pv;
    private String statusCode;
    private int adCount;
    /**
     * Read through isReward(), the boolean getter form, not through a getReward method.
     */
    private boolean reward;
    /**
     * Like the other int fields it reads 0 until set, so a 0 cannot be told apart from a value
     * that was never supplied.
     */
    private int examineStatus;

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getFavNum() {
        return favNum;
    }

    public void setFavNum(int favNum) {
        this.favNum = favNum;
    }

    public int getFb_good_quality() {
        return fb_good_quality;
    }

    public void setFb_good_quality(int fb_good_quality) {
        this.fb_good_quality = fb_good_quality;
    }

    public String getFb_video() {
        return fb_video;
    }

    public void setFb_video(String fb_video) {
        this.fb_video = fb_video;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    public int getRental_way() {
        return rental_way;
    }

    public void setRental_way(int rental_way) {
        this.rental_way = rental_way;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    public String getSmallAddr() {
        return smallAddr;
    }

    public void setSmallAddr(String smallAddr) {
        this.smallAddr = smallAddr;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public int getApprNumber() {
        return apprNumber;
    }

    public void setApprNumber(int apprNumber) {
        this.apprNumber = apprNumber;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public String getBigAddr() {
        return bigAddr;
    }

    public void setBigAddr(String bigAddr) {
        this.bigAddr = bigAddr;
    }
}
