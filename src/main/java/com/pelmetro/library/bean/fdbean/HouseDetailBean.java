/*
 * Wraps one housing listing in a data field. DataBean carries a HousingInfoBean and a list of
 * HousingResBean media entries, and all four classes implement Serializable. The shape is close to
 * FMHouse, but the nested types are separate classes, so the two cannot be used in place of each
 * other. Here area is an int, and the code-list fields are returned as the raw comma-separated
 * strings that were set, with no label mapping. Callers reach listing fields through
 * getData().getHousingInfo(), and each step returns null when unset.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class HouseDetailBean implements Serializable {

    /**
     * data is null until setData runs, so calling getData().getHousingInfo() on an unfilled
     * instance throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle layer between the wrapper and the listing. It serializes fully only when the list it
     * holds is itself Serializable.
     */
    public static class DataBean implements Serializable {

        private HousingInfoBean housingInfo;
        private List<HousingResBean> housingRes;

        public HousingInfoBean getHousingInfo() {
            return housingInfo;
        }

        public void setHousingInfo(HousingInfoBean housingInfo) {
            this.housingInfo = housingInfo;
        }

        public List<HousingResBean> getHousingRes() {
            return housingRes;
        }

        public void setHousingRes(List<HousingResBean> housingRes) {
            this.housingRes = housingRes;
        }

        /**
         * Listing details without the deposit, payment-type, video, face, decoration, status and
         * xianyu fields of FMHouse's HousingInfoBean. Each id field here has a single accessor
         * pair.
         */
        public static class HousingInfoBean implements Serializable {
            private int hId ;
            private int pId ;
            private String proviceName ; // 省名称
            private String cityName ;
            private String districtName ;
            private String projectName ;// 项目名称(用户输入)
            private String community ; // 小区
            private String location ;  //位置
            private String address	;//详细地址
            private String housingAliases ; // 房源别名
            private String apartShi ; // 公寓室
            private String apartTing ;
            private String apartWei ;
            /**
             * area is an int here, so it holds whole numbers only and reads as 0 when unset, while
             * FMHouse stores area as a String.
             */
            private int area ; // 面积
            /**
             * other, appliances, furniture, payMethod, peripheryFacilities and excellent are
             * stored and returned unchanged, so a caller that needs labels must map the codes
             * itself.
             */
            private String other;//"其他" 设施
            private String appliances;//"家电" 设施
            private String description;//简介
            private String furniture;//"家具" 设施
            private String payMethod;//付款方式
            private String peripheryFacilities;//"周边设施" 设施
            private int rentAmount;//月租
                private String excellent;

            /**
             * createDate is kept as a long with no conversion. Unset numeric fields read as 0 and
             * unset String fields as null.
             */
            private long createDate;
            private int browseCount ;
            private int favoriteCount ;

            /**
             * Returns the raw string, for example "89,94", rather than a label array. Code moved
             * from FMHouse that expects String[] will not compile against this getter.
             */
            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getAppliances() {
                return appliances;
            }

            public void setAppliances(String appliances) {
                this.appliances = appliances;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getHousingAmount() {
                return housingAmount;
            }

            public void setHousingAmount(int housingAmount) {
                this.housingAmount = housingAmount;
            }

            /**
             * housingAmount, like areaName further down, is declared among the accessors; that
             * position has no effect on behaviour.
             */
            private int housingAmount;

            public String getHousingAliases() {
                return housingAliases;
            }

            public void setHousingAliases(String housingAliases) {
                this.housingAliases = housingAliases;
            }

            public String getApartShi() {
                return apartShi;
            }

            public void setApartShi(String apartShi) {
                this.apartShi = apartShi;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            private String areaName;

            public String getFurniture() {
                return furniture;
            }

            public void setFurniture(String furniture) {
                this.furniture = furniture;
            }

            /**
             * An unknown or empty payment code comes back unchanged here, with no fallback label
             * as in FMHouse.
             */
            public String getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }

            public int getRentAmount() {
                return rentAmount;
            }

            public void setRentAmount(int rentAmount) {
                this.rentAmount = rentAmount;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getArea() {
                return area;
            }

            public void setArea(int area) {
                this.area = area;
            }

            /**
             * Only the getHId/setHId spelling exists here, so calls written as gethId against
             * FMHouse's class do not compile against this one.
             */
            public int getHId() {
                return hId;
            }

            public void setHId(int hId) {
                this.hId = hId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getApartTing() {
                return apartTing;
            }

            public void setApartTing(String apartTing) {
                this.apartTing = apartTing;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getExcellent() {
                return excellent;
            }

            public void setExcellent(String excellent) {
                this.excellent = excellent;
            }

            public String getProviceName() {
                return proviceName;
            }

            public void setProviceName(String proviceName) {
                this.proviceName = proviceName;
            }

            /**
             * browseCount and favoriteCount are stored as given, with no increment or range check.
             */
            public int getBrowseCount() {
                return browseCount;
            }

            public void setBrowseCount(int browseCount) {
                this.browseCount = browseCount;
            }

            public String getApartWei() {
                return apartWei;
            }

            public void setApartWei(String apartWei) {
                this.apartWei = apartWei;
            }

            public int getPId() {
                return pId;
            }

            public void setPId(int pId) {
                this.pId = pId;
            }

            public String getCommunity() {
                return community;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            /**
             * Returned as stored; this class has no lookup for any of its code fields.
             */
            public String getPeripheryFacilities() {
                return peripheryFacilities;
            }

            public void setPeripheryFacilities(String peripheryFacilities) {
                this.peripheryFacilities = peripheryFacilities;
            }






            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getFavoriteCount() {
                return favoriteCount;
            }

            public void setFavoriteCount(int favoriteCount) {
                this.favoriteCount = favoriteCount;
            }
        }

        /**
         * Same fields as FMHouse.HousingResBean apart from resModule. Because the two are distinct
         * types, a List of one cannot be assigned to a field typed with the other without copying
         * each entry.
         */
        public static class HousingResBean implements Serializable {

            private int id	;// 资源id
            private int housingId	;// 房源id
            private String resUrl ;// 资源路径
            /**
             * The values named in these comments (1 or 2 for resType, 1 or 0 for isFirst) are not
             * enforced; any int is accepted and returned.
             */
            private int resType    ;// 资源类型(1图 2视频)
            private int isFirst  ;// 是否是封面图 1：是  0不是

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getHousingId() {
                return housingId;
            }

            public void setHousingId(int housingId) {
                this.housingId = housingId;
            }

            public String getResUrl() {
                return resUrl;
            }

            public void setResUrl(String resUrl) {
                this.resUrl = resUrl;
            }

            public int getResType() {
                return resType;
            }

            public void setResType(int resType) {
                this.resType = resType;
            }

            public int getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }
        }
    }
}
