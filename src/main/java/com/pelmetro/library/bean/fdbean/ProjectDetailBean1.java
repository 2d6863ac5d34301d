/*
 * Bundles a project's info block, its picture list and its housing list into one object. None of
 * these has a setter, and each getter returns the stored reference, so a list or info block that
 * was never filled reads as null. Only the two list element types are Serializable.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailBean1 {

    /**
     * Row ids in this list are Strings, while similar housing ids elsewhere in the package are
     * ints.
     */
    private List<ProjectDetailBean1.HousingListBean> housingList;
    private List<ProjectDetailBean1.ProjectPicListBean> projectPicList;
    /**
     * Is not Serializable, unlike the two list element types.
     */
    private ProjectDetailBean1.ProjectInfoBean projectInfo;

    public List<ProjectDetailBean1.HousingListBean> getHousingList() {
        return housingList;
    }

    public List<ProjectDetailBean1.ProjectPicListBean> getProjectPicList() {
        return projectPicList;
    }

    public ProjectDetailBean1.ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    /**
     * A housing row. Both its id and its alias are Strings.
     */
    public static class HousingListBean implements Serializable {

        private String id;
        private String housing_aliases;

        public String getId() {
            return id;
        }

        public String getHousing_aliases() {
            return housing_aliases;
        }
    }

    /**
     * Holds a single resource URL as a String. Nothing here validates it.
     */
    public static class ProjectPicListBean implements Serializable {

        private String resUrl;

        public String getResUrl() {
            return resUrl;
        }
    }

    /**
     * Carries names and codes for province, city, district and area side by side. No code here
     * keeps each name matched with its code.
     */
    public static class ProjectInfoBean {

        private String projectName;
        private String slogan;
        private String projectLocation;
        private String projectDesc;
        private String cityName;
        private String community;
        /**
         * Returns the array itself, not a copy. Writing into the returned array changes this
         * bean's content.
         */
        private String[] supportServices;
        /**
         * The field and getter are spelled proviceName/getProviceName, unlike provinceCode. Code
         * that looks them up by name must use both spellings as written.
         */
        private String proviceName;
        private String districtName;
        private String areaAddress;
        private String provinceCode;
        private String districtCode;
        private String cityCode;
        private String areaCode;
        private String address;
        /**
         * A String, not a boolean. Callers must compare its text, and null is possible.
         */
        private String isGoodsQuality;

        public String getProjectName() {
            return projectName;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getProjectLocation() {
            return projectLocation;
        }

        public String getProjectDesc() {
            return projectDesc;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCommunity() {
            return community;
        }

        public String[] getSupportServices() {
            return supportServices;
        }

        public String getProviceName() {
            return proviceName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAddress() {
            return address;
        }

        public String getIsGoodsQuality() {
            return isGoodsQuality;
        }
    }
}
