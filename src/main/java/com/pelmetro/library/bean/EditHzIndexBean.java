/*
 * Holds one HouseCommonBean describing a house. It carries address text, floor numbers, code and
 * name pairs for province, city, district and area, media strings, and a list of HousePicsBean
 * picture entries. Every class here is plain getters and setters with no validation, defaults or
 * copying. A fresh instance therefore has null in every String and List and 0 in every int.
 * Callers reach the house data through getHouseCommon and setHouseCommon.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class EditHzIndexBean {
    /**
     * Null until set, so code reaching the nested fields must check it first.
     */
    private HouseCommonBean houseCommon;

    public HouseCommonBean getHouseCommon() {
        return houseCommon;
    }

    public void setHouseCommon(HouseCommonBean houseCommon) {
        this.houseCommon = houseCommon;
    }

    /**
     * Static nested, so it can be created without an outer EditHzIndexBean instance.
     */
    public static class HouseCommonBean {
        private String address;
        private String apartShi;
        private String apartTing;
        private String apartWei;
        /**
         * area is a String here, whereas EmptyHouseBean.ResultBean keeps area as a double, so
         * moving a value between them needs conversion.
         */
        private String area;
        private String ban;
        private String community;
        private String decoration;
        private String facilities;
        /**
         * floor, hasElevator, houseId, totalFloor and groupId are ints. An unset value reads as 0
         * and cannot be told apart from a real 0.
         */
        private int floor;
        private int hasElevator;
        private int houseId;
        private String houseNumber;
        /**
         * lat and lon are Strings, and nothing here parses or checks them, so any numeric use
         * needs parsing by the caller.
         */
        private String lat;
        private String lon;
        /**
         * Each region level keeps its code and its name as separate Strings. The bean does not
         * keep a code and its name consistent with each other.
         */
        private String newAreaCode;
        private String newAreaName;
        private String newCityCode;
        private String newCityName;
        private String newDistrictCode;
        private String newDistrictName;
        private String newProvinceCode;
        private String newProvinceName;
        private String ownerNum;
        /**
         * rentalWay is a String here but an int in EmptyHouseBean.ResultBean.
         */
        private String rentalWay;
        private String snippetAddr;
        private int totalFloor;
        private String unitNumber;
        /**
         * Picture entries held as objects, separate from beforePics below, which holds plain
         * Strings.
         */
        private List<HousePicsBean> housePics;
        /**
         * resVideo and resCover are single Strings, not lists, so each holds at most one value.
         */
        private String resVideo;
        private String resCover;
        /**
         * Same name and int type as groupId in EmptyHouseBean.ResultBean.
         */
        private int groupId;

        private List<String> beforePics;

        /**
         * Returns the stored list itself, so changes made through it alter this bean. The result
         * is null until a list is set.
         */
        public List<String> getBeforePics() {
            return beforePics;
        }

        public void setBeforePics(List<String> beforePics) {
            this.beforePics = beforePics;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApartShi() {
            return apartShi;
        }

        public void setApartShi(String apartShi) {
            this.apartShi = apartShi;
        }

        public String getApartTing() {
            return apartTing;
        }

        public void setApartTing(String apartTing) {
            this.apartTing = apartTing;
        }

        public String getApartWei() {
            return apartWei;
        }

        public void setApartWei(String apartWei) {
            this.apartWei = apartWei;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBan() {
            return ban;
        }

        public void setBan(String ban) {
            this.ban = ban;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getFacilities() {
            return facilities;
        }

        public void setFacilities(String facilities) {
            this.facilities = facilities;
        }

        public int getFloor() {
            return floor;
        }

        /**
         * No relation to totalFloor is enforced, so a floor above totalFloor, such as 12 of 10, is
         * accepted.
         */
        public void setFloor(int floor) {
            this.floor = floor;
        }

        public int getHasElevator() {
            return hasElevator;
        }

        /**
         * Any int is accepted, not just 0 or 1; this class does not define what the values mean.
         */
        public void setHasElevator(int hasElevator) {
            this.hasElevator = hasElevator;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getNewAreaCode() {
            return newAreaCode;
        }

        public void setNewAreaCode(String newAreaCode) {
            this.newAreaCode = newAreaCode;
        }

        public String getNewAreaName() {
            return newAreaName;
        }

        public void setNewAreaName(String newAreaName) {
            this.newAreaName = newAreaName;
        }

        public String getNewCityCode() {
            return newCityCode;
        }

        public void setNewCityCode(String newCityCode) {
            this.newCityCode = newCityCode;
        }

        public String getNewCityName() {
            return newCityName;
        }

        public void setNewCityName(String newCityName) {
            this.newCityName = newCityName;
        }

        public String getNewDistrictCode() {
            return newDistrictCode;
        }

        public void setNewDistrictCode(String newDistrictCode) {
            this.newDistrictCode = newDistrictCode;
        }

        public String getNewDistrictName() {
            return newDistrictName;
        }

        public void setNewDistrictName(String newDistrictName) {
            this.newDistrictName = newDistrictName;
        }

        public String getNewProvinceCode() {
            return newProvinceCode;
        }

        public void setNewProvinceCode(String newProvinceCode) {
            this.newProvinceCode = newProvinceCode;
        }

        public String getNewProvinceName() {
            return newProvinceName;
        }

        public void setNewProvinceName(String newProvinceName) {
            this.newProvinceName = newProvinceName;
        }

        public String getOwnerNum() {
            return ownerNum;
        }

        public void setOwnerNum(String ownerNum) {
            this.ownerNum = ownerNum;
        }

        public String getRentalWay() {
            return rentalWay;
        }

        public void setRentalWay(String rentalWay) {
            this.rentalWay = rentalWay;
        }

        public String getSnippetAddr() {
            return snippetAddr;
        }

        public void setSnippetAddr(String snippetAddr) {
            this.snippetAddr = snippetAddr;
        }

        public int getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(int totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public List<HousePicsBean> getHousePics() {
            return housePics;
        }

        /**
         * Keeps the caller's list without copying, so later edits to that list show up here.
         */
        public void setHousePics(List<HousePicsBean> housePics) {
            this.housePics = housePics;
        }

        public String getResVideo() {
            return resVideo;
        }

        public void setResVideo(String resVideo) {
            this.resVideo = resVideo;
        }

        public String getResCover() {
            return resCover;
        }

        public void setResCover(String resCover) {
            this.resCover = resCover;
        }

        /**
         * One picture entry. resOrder is only carried as a value, and nothing here sorts housePics
         * by it.
         */
        public static class HousePicsBean {
            /**
             * resModule, resOrder and resType are ints whose values are not checked here, and
             * unset ones read as 0.
             */
            private int resModule;
            private int resOrder;
            private int resType;
            private String resUrl;

            public int getResModule() {
                return resModule;
            }

            public void setResModule(int resModule) {
                this.resModule = resModule;
            }

            public int getResOrder() {
                return resOrder;
            }

            public void setResOrder(int resOrder) {
                this.resOrder = resOrder;
            }

            public int getResType() {
                return resType;
            }

            public void setResType(int resType) {
                this.resType = resType;
            }

            public String getResUrl() {
                return resUrl;
            }

            public void setResUrl(String resUrl) {
                this.resUrl = resUrl;
            }
        }
    }
}
