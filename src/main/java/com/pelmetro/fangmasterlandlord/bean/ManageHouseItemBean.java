/*
 * Holds one house-list record entirely as strings, including numbers such as area and housingId,
 * with plain setters and getters. The sample values in the field note show what each key carries.
 */
package com.pelmetro.fangmasterlandlord.bean;

public class ManageHouseItemBean {
    /**
     * apart_shi : 1
     * area : 16.34
     * billAmount : 0
     * housingId : 56
     * pic : {"name":"img0025.jpg","name_s":"browsePic15618094470.jpg"}
     * pubDate : 15560623473181556
     * rentalWay : 78
     */
    private String pubDate;
    private String rentalWay;
    private String smallAddr;
    private String housingId;
    private String billAmount;
    private String apart_shi;
    /**
     * area arrives as text with decimals, as in the sample 16.34, so readers need decimal parsing
     * rather than integer parsing.
     */
    private String area;
    /**
     * pic
     */
    private String pic;
    private String housingNumber;

    public void setApart_shi(String apart_shi) {
        this.apart_shi = apart_shi;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setHousingId(String housingId) {
        this.housingId = housingId;
    }

    /**
     * Stores pic as raw text; per the sample it holds an object with name and name_s keys, so
     * parsing it is left to the caller.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * pubDate is kept as the digit string it arrives as; nothing here turns it into a date.
     */
    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    public void setSmallAddr(String smallAddr) {
        this.smallAddr = smallAddr;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public String getApart_shi() {
        return apart_shi;
    }

    public String getArea() {
        return area;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getHousingId() {
        return housingId;
    }

    public String getPic() {
        return pic;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getRentalWay() {
        return rentalWay;
    }

    public String getSmallAddr() {
        return smallAddr;
    }

    public String getHousingNumber() {
        return housingNumber;
    }
}
