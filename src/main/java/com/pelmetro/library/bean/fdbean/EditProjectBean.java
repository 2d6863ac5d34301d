/*
 * Editable project data: a list of picture entries plus one ProjectInfoBean with name, address
 * levels, contact number, facilities, description and certificate details. There are no setters,
 * so an edit cannot be written back into this object. Either top-level field may be null when
 * absent.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class EditProjectBean {

    private List<EditProjectBean.ProjectPicListBean> projectPicList;
    private EditProjectBean.ProjectInfoBean projectInfo;

    public List<EditProjectBean.ProjectPicListBean> getProjectPicList() {
        return projectPicList;
    }

    public EditProjectBean.ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    /**
     * Each picture entry is just one resUrl string.
     */
    public static class ProjectPicListBean {

        private String resUrl;

        public String getResUrl() {
            return resUrl;
        }
    }

    public static class ProjectInfoBean {

        private String projectName;
        /**
         * Province, city, district and area each come as a separate name field and code field;
         * nothing here checks that a name matches its code.
         */
        private String proviceName;
        private String provinceCode;
        private String cityName;
        private String cityCode;
        private String districtName;
        private String districtCode;
        /**
         * areaAddress, address and projectLocation are three separate strings, and none of them is
         * built from the others here.
         */
        private String areaAddress;
        private String areaCode;
        private String address;
        private String projectLocation;
        /**
         * concatNumber is a String, so any leading zero or plus sign is kept.
         */
        private String concatNumber;
        /**
         * hasElevator and houseCertificates are ints whose allowed values this class does not
         * define.
         */
        private int hasElevator;
        private String supportServices;
        private String projectDesc;
        private int houseCertificates;
        /**
         * houseIdCard, houseOwnerIdCard and verificationCode are plain strings; nothing here
         * checks their format or length.
         */
        private String houseIdCard;
        private String houseOwnerIdCard;
        private String verificationCode;

        public String getProjectName() {
            return projectName;
        }

        public String getProviceName() {
            return proviceName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAddress() {
            return address;
        }

        public String getProjectLocation() {
            return projectLocation;
        }

        public String getConcatNumber() {
            return concatNumber;
        }

        public int getHasElevator() {
            return hasElevator;
        }

        public String getSupportServices() {
            return supportServices;
        }

        public String getProjectDesc() {
            return projectDesc;
        }

        public int getHouseCertificates() {
            return houseCertificates;
        }

        public String getHouseIdCard() {
            return houseIdCard;
        }

        public String getHouseOwnerIdCard() {
            return houseOwnerIdCard;
        }

        public String getVerificationCode() {
            return verificationCode;
        }
    }
}
