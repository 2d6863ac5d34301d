/*
 * Holds the full record of one held house: owner contact, location names and codes, status codes
 * with their display text, photos and a list of tracking entries. The outer class and its nested
 * track entry both implement Serializable. An instance can therefore be written through Java
 * serialization as long as the list objects placed in it are serializable too. Every accessor only
 * reads or writes its field. Status codes and their text, and the single photo and the photo list,
 * are stored separately, and nothing here keeps them consistent.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written before such a change
 * then fail to deserialize.
 */
public class HoldHouseDetailBean implements Serializable {


    /**
     * Held apart from userId and fkId; the class sets none of these from another.
     */
    private int currentUserId;
    private String userName;
    /**
     * Declared as the List interface, so serialization succeeds only if the concrete list assigned
     * here, and each entry in it, is serializable.
     */
    private List<FmUserIntentionTrackListBean> fmUserIntentionTrackList;
    private String userPhone;
    private String houseAddress;
    private String cityName;
    private String districtName;
    private double houseArea;
    private int id;
    private long createDate;
    private int userSource;
    /**
     * Paired with userStatusStr; setting this code leaves that text unchanged.
     */
    private int userStatus;
    private int isExport;
    private String provinceName;
    /**
     * A single photo string held alongside housePhotoList; the two are set independently.
     */
    private String housePhoto;
    private int houseType;
    private int userId;
    private int fkId;
    private String currentUserName;
    private double billAmount;
    private int houseStatus;
    private String cityCode;
    private long editTime;
    private String source;
    private int statusCode;
    private int isPrivate;
    private String trackingRecord;
    private String districtCode;
    private String provinceCode;
    private String userStatusStr;
    /**
     * These accessors sit above the declaration of houseStatusStr. Java allows members in any
     * order within a class body, so the field is still in scope here.
     */
    public String getHouseStatusStr() {
        return houseStatusStr;
    }

    public void setHouseStatusStr(String houseStatusStr) {
        this.houseStatusStr = houseStatusStr;
    }
    /**
     * Display text kept apart from the int houseStatus code; updating one does not update the
     * other.
     */
    private String houseStatusStr;
    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }




    public String getTrackingRecord() {
        return trackingRecord;
    }

    public void setTrackingRecord(String trackingRecord) {
        this.trackingRecord = trackingRecord;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public int getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(int houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    /**
     * Declared after its accessors, like houseStatusStr. It is not derived from houseType, so the
     * caller must set both.
     */
    private String houseTypeStr;//房屋用途类型描述

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }


    public int getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getUserSource() {
        return userSource;
    }

    public void setUserSource(int userSource) {
        this.userSource = userSource;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getIsExport() {
        return isExport;
    }

    public void setIsExport(int isExport) {
        this.isExport = isExport;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFkId() {
        return fkId;
    }

    public void setFkId(int fkId) {
        this.fkId = fkId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getUserStatusStr() {
        return userStatusStr;
    }

    public void setUserStatusStr(String userStatusStr) {
        this.userStatusStr = userStatusStr;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }
    /**
     * Returns the stored list itself, not a copy, so adding entries to the result changes this
     * bean.
     */
    public List<FmUserIntentionTrackListBean> getFmUserIntentionTrackList() {
        return fmUserIntentionTrackList;
    }

    public void setFmUserIntentionTrackList(List<FmUserIntentionTrackListBean> fmUserIntentionTrackList) {
        this.fmUserIntentionTrackList = fmUserIntentionTrackList;
    }

    /**
     * Must stay Serializable because it is the element type of fmUserIntentionTrackList. Writing
     * the outer bean would throw NotSerializableException on a non-serializable entry.
     */
    public static class FmUserIntentionTrackListBean implements Serializable {
        private int id;
        /**
         * A plain int. Nothing here ties it to any outer HoldHouseDetailBean's id, since the
         * nested class is static and holds no reference to one.
         */
        private int userIntentionId;
        private String userName;
        private int userId;
        private String content;
        /**
         * A long like the outer createDate; no formatted copy is kept for track entries.
         */
        private long createDate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserIntentionId() {
            return userIntentionId;
        }

        public void setUserIntentionId(int userIntentionId) {
            this.userIntentionId = userIntentionId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }

    public List<String> getHousePhotoList() {
        return housePhotoList;
    }

    public void setHousePhotoList(List<String> housePhotoList) {
        this.housePhotoList = housePhotoList;
    }

    /**
     * Declared at the end of the class, after its accessors; the list getter hands back this same
     * reference.
     */
    private List<String> housePhotoList;

}
