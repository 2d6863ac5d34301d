/*
 * Gathers a shop profile: images, location names, counters, badge counts, store id and type, a
 * user name, texts, and four lists of DisHouseBean, CenHouseBean, RentHouseBean and
 * FeatureListBean entries. Five String getters (backImg, headImg, introduce, userName and
 * propagate) turn null into an empty string, while cityName, districtName and streetName return
 * null when unset. Three badge getters clamp their value on read and leave the stored number
 * untouched, so the setters and serialization keep the raw value. The four list getters return the
 * stored reference, which is null until set.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;
import java.util.List;

public class FmPersonShopBean implements Serializable {

    private String backImg;
    private String cityName;
    private String districtName;
    private String streetName;
    private int commentNum;
    private int contractNum;
    private int gradeNum;
    private int pv;
    private int rentalWay;
    private int storeFavNum;

    /**
     * dcrownNum is the one badge count with no upper limit on read; a stored 9 comes back as 9.
     */
    private int dcrownNum;
    private int diamondNum;
    private String headImg;
    private String introduce;
    /**
     * An int, not a boolean; this class does not limit which values it accepts.
     */
    private int isHasProject;
    private int starNum;
    private int storeId;
    private int storeType;
    private int trophyNum;
    private String userName;

    private String propagate;

    /**
     * Each list is kept by the reference its setter receives, so later changes to that list object
     * show through the getter.
     */
    private List<DisHouseBean> myHouseList;

    private List<CenHouseBean> projectList;

    private List<RentHouseBean> rewardHouselist;

    private List<FeatureListBean> featureList;

    private int miniProgramAccess;

    public int getMiniProgramAccess() {
        return miniProgramAccess;
    }

    public void setMiniProgramAccess(int miniProgramAccess) {
        this.miniProgramAccess = miniProgramAccess;
    }

    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
    }

    public int getContractNum() {
        return contractNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getStoreFavNum() {
        return storeFavNum;
    }

    public void setStoreFavNum(int storeFavNum) {
        this.storeFavNum = storeFavNum;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Null maps to "", so callers can use the result without a null check; an empty string set on
     * purpose also comes back as "", so the two cases cannot be told apart.
     */
    public String getBackImg() {
        return backImg == null ? "" : backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsHasProject() {
        return isHasProject;
    }

    public void setIsHasProject(int isHasProject) {
        this.isHasProject = isHasProject;
    }

    public List<DisHouseBean> getMyHouseList() {
        return myHouseList;
    }

    public void setMyHouseList(List<DisHouseBean> myHouseList) {
        this.myHouseList = myHouseList;
    }

    public List<CenHouseBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<CenHouseBean> projectList) {
        this.projectList = projectList;
    }

    public List<RentHouseBean> getRewardHouselist() {
        return rewardHouselist;
    }

    public void setRewardHouselist(List<RentHouseBean> rewardHouselist) {
        this.rewardHouselist = rewardHouselist;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<FeatureListBean> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<FeatureListBean> featureList) {
        this.featureList = featureList;
    }

    public String getPropagate() {
        return propagate == null ? "" : propagate;
    }

    public void setPropagate(String propagate) {
        this.propagate = propagate;
    }


    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getDcrownNum() {
        return dcrownNum;
    }

    public void setDcrownNum(int dcrownNum) {
        this.dcrownNum = dcrownNum;
    }

    // Capped at 4
    public int getDiamondNum() {
        // Compares with <= 4, so a stored 7 returns 4 and a stored 3 returns 3; values below zero
        // are not raised, so -1 comes back as -1.
        return diamondNum <= 4 ? diamondNum : 4;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    // Capped at 4
    public int getStarNum() {
        // Same clamp as getDiamondNum: a stored 5 yields 4 and a stored 0 yields 0.
        return starNum <= 4 ? starNum : 4;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    // Capped at 4
    public int getTrophyNum() {
        // Same clamp again; the field keeps its raw value, so after setTrophyNum(6) the field
        // itself still holds 6 while this getter returns 4.
        return trophyNum <= 4 ? trophyNum : 4;
    }

    public void setTrophyNum(int trophyNum) {
        this.trophyNum = trophyNum;
    }
}
