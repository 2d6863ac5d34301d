/*
 * Holds one housing listing in two parts: a HousingInfoBean with the listing's text, counts and
 * money fields, and a list of HousingResBean media entries. Several info fields are set as raw
 * comma-separated code strings. Their getters rebuild an array of Chinese labels on every call,
 * each getter using its own private lookup method. The stored string is never changed by reading
 * it, so the setter and getter types differ (String in, String[] out). All three classes implement
 * Serializable, so an instance can go through Java serialization as long as the list object it
 * holds is serializable too.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither field is initialised, so both getters return null until the matching setter has run.
 */
public class FMHouse implements Serializable {

    private HousingInfoBean housingInfo;
    /**
     * The list is kept by reference. The getter returns that same list, so changes a caller makes
     * to it show up in this object.
     */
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
     * Listing details. No serialVersionUID is declared, so Java derives one from the class shape.
     * Adding, removing or retyping fields changes it, and instances serialized before the change
     * can then no longer be read back.
     */
    public static class HousingInfoBean implements Serializable {


        /**
         * hId and pId each have two accessor pairs (gethId/sethId and getHId/setHId, getpId/setpId
         * and getPId/setPId). Both pairs of a field read and write the same variable, so a value
         * set through one pair is seen through the other.
         */
        private int hId ;
        private int pId ;
        private int browseCount ;
        private int favoriteCount ;
        private int housingAmount ;

        private String proviceName ; // 省名称
        private String cityName ;
        private String districtName ;
        private String projectName ;// 项目名称(用户输入)
        private String community ; // 小区
        private String location ;  //位置
        private String address	;//详细地址
        private String housingAliases ; // 房源别名
        private String face;
        private String vedioUrl; // 视频地址
        private String areaName;
        /**
         * xianyuTitle and xianyuTitleStr are separate fields with their own accessors; nothing
         * here derives one from the other.
         */
        private String xianyuTitle;
        private String xianyuTitleStr;



        /**
         * Unset numeric fields read as 0 and unset String fields as null. Nothing in this class
         * converts or validates values, including createDate.
         */
        private long createDate;
        /**
         * area is a String here, while HouseDetailBean's HousingInfoBean keeps area as an int, so
         * copying between the two needs a conversion.
         */
        private String area ; // 面积

        private String apartShi ; // 公寓室
        private String apartTing ;
        private String apartWei ;
        private String statusCd ;
        private String housingDecoType;
        /**
         * other, appliances, furniture, payMethod and excellent hold comma-separated codes. Their
         * getters return String[] label arrays built by the lookup methods below, while their
         * setters take the raw String.
         */
        private String other;//"其他" 设施
        private String appliances;//"家电" 设施
        private String description;//简介
        private String furniture;//"家具" 设施
        private String payMethod;//付款方式
        private int rentAmount;//月租
        private String excellent;
        /**
         * Unlike the code-list fields, peripheryFacilities is returned exactly as stored, with no
         * label mapping.
         */
        private String peripheryFacilities;


        public String getDecoration() {

            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        /**
         * decoration, depositAmount, payMethodDesc, billDeposit, depositType and payType are
         * declared among the accessors. Where they are declared does not change behaviour; they
         * default like the fields above.
         */
        private String decoration;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getXianyuTitle() {
            return xianyuTitle;
        }

        public void setXianyuTitle(String xianyuTitle) {
            this.xianyuTitle = xianyuTitle;
        }

        public String getXianyuTitleStr() {
            return xianyuTitleStr;
        }

        public void setXianyuTitleStr(String xianyuTitleStr) {
            this.xianyuTitleStr = xianyuTitleStr;
        }

        public String getVedioUrl() {
            return vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }

        public int getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(int depositAmount) {
            this.depositAmount = depositAmount;
        }

        /**
         * depositAmount, billDeposit and depositType are independent ints; nothing in the class
         * derives one from another.
         */
        private int depositAmount ;//押金
        public String getPayMethodDesc() {
            return payMethodDesc;
        }

        public void setPayMethodDesc(String payMethodDesc) {
            this.payMethodDesc = payMethodDesc;
        }

        private String payMethodDesc;

        public int getBillDeposit() {
            return billDeposit;
        }

        public void setBillDeposit(int billDeposit) {
            this.billDeposit = billDeposit;
        }

        private  int billDeposit ;

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        private  int depositType ;

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * payType is an int stored apart from the payMethod code string and payMethodDesc; the
         * class keeps no link between them.
         */
        private  int payType ; // 付款方式

        public int gethId() {
            return hId;
        }

        public void sethId(int hId) {
            this.hId = hId;
        }

        public int getpId() {
            return pId;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public String getPeripheryFacilities() {
            return peripheryFacilities;
        }

        public void setPeripheryFacilities(String peripheryFacilities) {
            this.peripheryFacilities = peripheryFacilities;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public String getHousingDecoType() {
            return housingDecoType;
        }

        public void setHousingDecoType(String housingDecoType) {
            this.housingDecoType = housingDecoType;
        }

        /**
         * Splits the stored string on commas and replaces each piece with its label from
         * getSupportServicesCh, returning a new array each call. For example "89,94" gives {"热水器",
         * "微波炉"}, and "89,,90" gives {"热水器", "", "无线网"}. A trailing comma adds nothing, because
         * split drops trailing empty pieces. A null field returns null, while an empty string
         * returns {""}, since split yields one empty piece for it.
         */
        public String[] getOther() {
            String[] strings = other==null?null:other.split(",");
            if (strings != null) {
                for (int i=0;i<strings.length;i++){
                    strings[i]=getSupportServicesCh(strings[i]);
                }
            }
            return strings;
        }
        /**
         * Matches the whole string exactly with no trimming, so " 89" or "089" fall through and
         * return "". Only codes 89 to 94 have labels. The null check comes first because a switch
         * on a null String throws NullPointerException.
         */
        private String getSupportServicesCh(String services) {
            String servicesch = "";
            if (services == null)return servicesch;
            switch (services) {
                case "89":
                    servicesch = "热水器";
                    break;

                case "90":
                    servicesch = "无线网";
                    break;

                case "91":
                    servicesch = "油烟机";
                    break;

                case "92":
                    servicesch = "燃气灶";
                    break;

                case "93":
                    servicesch = "橱柜";
                    break;

                case "94":
                    servicesch = "微波炉";
                    break;

            }
            return servicesch;
        }

        public void setOther(String other) {
            this.other = other;
        }

        /**
         * Uses the same split-and-map steps as getOther, but with getSupportServicesCh1. For
         * example "84,87" gives {"洗衣机", "空调"}, and any code without a case becomes "".
         */
        public String[] getAppliances() {
            String[] strings = appliances==null?null:appliances.split(",");
            if (strings != null) {
                for (int i=0;i<strings.length;i++){
                    strings[i]=getSupportServicesCh1(strings[i]);
                }
            }
            return strings;
        }
        /**
         * Lookup for appliance codes 84 to 87. Null and unmatched codes both give "".
         */
        private String getSupportServicesCh1(String services) {
            String servicesch = "";
            if (services == null)return servicesch;
            switch (services) {
                case "84":
                    servicesch = "洗衣机";
                    break;

                case "85":
                    servicesch = "电冰箱";
                    break;

                case "86":
                    servicesch = "电视机";
                    break;

                case "87":
                    servicesch = "空调";
                    break;


            }
            return servicesch;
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

        /**
         * Uses the same split-and-map steps with getSupportServicesCh2. For example "77,80,83"
         * gives {"床", "书桌", ""}, because 83 has no case.
         */
        public String[] getFurniture() {
            String[] strings = furniture==null?null:furniture.split(",");
            if (strings != null) {
                for (int i=0;i<strings.length;i++){
                    strings[i]=getSupportServicesCh2(strings[i]);
                }
            }
            return strings;
        }
        /**
         * Lookup for furniture codes 77 to 82. Null and unmatched codes both give "".
         */
        private String getSupportServicesCh2(String services) {
            String servicesch = "";
            if (services == null)return servicesch;
            switch (services) {
                case "77":
                    servicesch = "床";
                    break;

                case "78":
                    servicesch = "衣柜";
                    break;

                case "79":
                    servicesch = "沙发";
                    break;

                case "80":
                    servicesch = "书桌";
                    break;

                case "81":
                    servicesch = "餐桌";
                    break;

                case "82":
                    servicesch = "椅子";
                    break;


            }
            return servicesch;
        }

        public void setFurniture(String furniture) {
            this.furniture = furniture;
        }

        /**
         * Uses the same split-and-map steps with getSupportServicesCh3, whose fallback differs
         * from the other lookups. "27,99" gives {"押一付一", "付款方式"}, and an empty stored string gives
         * {"付款方式"} instead of {""}.
         */
        public String[] getPayMethod() {
            String[] strings = payMethod==null?null:payMethod.split(",");
            if (strings != null) {
                for (int i=0;i<strings.length;i++){
                    strings[i]=getSupportServicesCh3(strings[i]);
                }
            }
            return strings;
        }
        /**
         * The result starts as "付款方式", so every non-null code without a case returns that text,
         * while null returns "". Cases cover 27 to 35 and 143 to 145, so a code such as "36" or
         * "142" gets the fallback.
         */
        private String getSupportServicesCh3(String services) {
            String servicesch = "付款方式";
            if (services == null)return "";
            switch (services) {
                case "27":
                    servicesch = "押一付一";
                    break;

                case "28":
                    servicesch = "押一付二";
                    break;

                case "29":
                    servicesch = "押一付三";
                    break;

                case "30":
                    servicesch = "押二付一";
                    break;

                case "31":
                    servicesch = "押二付二";
                    break;

                case "32":
                    servicesch = "押二付三";
                    break;

                case "33":
                    servicesch = "半年付";
                    break;

                case "34":
                    servicesch = "年付";
                    break;

                case "35":
                    servicesch = "面议";
                    break;

                case "143":
                    servicesch = "押零付一";
                    break;

                case "144":
                    servicesch = "押零付二";
                    break;

                case "145":
                    servicesch = "押零付三";
                    break;


            }
            return servicesch;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * getHId and setHId use the same hId field as gethId and sethId above.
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

        /**
         * Uses the same split-and-map steps with getSupportServicesCh4. For example "139,141"
         * gives {"LOFT", "干湿分离"}, and an unmatched code becomes "".
         */
        public String[] getExcellent() {
            String[] strings = excellent==null?null:excellent.split(",");
            if (strings != null) {
                for (int i=0;i<strings.length;i++){
                    strings[i]=getSupportServicesCh4(strings[i]);
                }
            }
            return strings;
        }
        /**
         * Lookup for codes 135 to 142. Null and unmatched codes both give "".
         */
        private String getSupportServicesCh4(String services) {
            String servicesch = "";
            if (services == null)return servicesch;
            switch (services) {
                case "135":
                    servicesch = "落地窗";
                    break;

                case "136":
                    servicesch = "实木地板";
                    break;

                case "137":
                    servicesch = "室外花园";
                    break;

                case "138":
                    servicesch = "步入式衣柜";
                    break;

                case "139":
                    servicesch = "LOFT";
                    break;

                case "140":
                    servicesch = "开放式厨房";
                    break;

                case "141":
                    servicesch = "干湿分离";
                    break;

                case "142":
                    servicesch = "浴缸";
                    break;


            }
            return servicesch;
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
         * The counts are stored as given; nothing here increments them or rejects negative values.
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

        /**
         * getPId and setPId use the same pId field as getpId and setpId above.
         */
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
     * One media entry of a listing. housingId is stored as a plain int and is not checked against
     * any HousingInfoBean. The order of entries is whatever list the caller stored.
     */
    public static class HousingResBean implements Serializable {


        private int id	;   // 资源id
        private int housingId	;// 房源id
        private String resUrl ;// 资源路径
        /**
         * The values named in these comments (1 or 2 for resType, 1 or 0 for isFirst) are not
         * enforced, so any int can be set and read back.
         */
        private int resType    ;// 资源类型(1图 2视频)
        private int isFirst  ;// 是否是封面图 1：是  0不是
        private String resModule;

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
