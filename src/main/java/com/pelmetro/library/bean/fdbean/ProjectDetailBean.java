/*
 * Holds one project's details as three parts: a single info record, a list of picture or resource
 * entries, and a list of housing entries that belong to the project. Every type here implements
 * Serializable, so the whole tree can be written as one object graph as long as the list instances
 * it holds are serializable too. Accessors store and return references without copying or checks.
 * Unset parts stay null and unset numbers stay 0.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailBean implements Serializable {

    private ProjectInfoBean projectInfo;
    private List<ProjectPicListBean> projectPicList;
    private List<HousingListBean> housingList;

    public ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectInfoBean projectInfo) {
        this.projectInfo = projectInfo;
    }

    public List<ProjectPicListBean> getProjectPicList() {
        return projectPicList;
    }

    public void setProjectPicList(List<ProjectPicListBean> projectPicList) {
        this.projectPicList = projectPicList;
    }

    public List<HousingListBean> getHousingList() {
        return housingList;
    }

    public void setHousingList(List<HousingListBean> housingList) {
        this.housingList = housingList;
    }

    /**
     * Flat project record; several fields are typed Object rather than String or a number, so
     * their runtime type is whatever was stored, and a caller must check it before casting.
     */
    public static class ProjectInfoBean implements Serializable {

        private int id;
        private String projectName;
        private String proviceName;
        private String cityName;
        private String districtName;
        /**
         * snippetAddress, projectStart, tenantName and editDate are Object fields that may hold
         * any value or null.
         */
        private Object snippetAddress;
        private String community;
        private int cityCode;
        private String projectLocation;
        private Object projectStart;
        private String supportServices;
        private int statusCode;
        private Object tenantName;
        private int tenantId;
        /**
         * supUserId (an Object) and subUserId (an int) are separate fields whose names differ by
         * one letter; each has its own getter and setter, so mixing them up compiles only where
         * the types happen to fit.
         */
        private Object supUserId;
        private int subUserId;
        /**
         * createDate is a long while editDate is an Object, so the two cannot be compared directly
         * without first converting editDate.
         */
        private long createDate;
        private Object editDate;
        private String projectDesc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProviceName() {
            return proviceName;
        }

        public void setProviceName(String proviceName) {
            this.proviceName = proviceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public Object getSnippetAddress() {
            return snippetAddress;
        }

        public void setSnippetAddress(Object snippetAddress) {
            this.snippetAddress = snippetAddress;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getProjectLocation() {
            return projectLocation;
        }

        public void setProjectLocation(String projectLocation) {
            this.projectLocation = projectLocation;
        }

        public Object getProjectStart() {
            return projectStart;
        }

        public void setProjectStart(Object projectStart) {
            this.projectStart = projectStart;
        }

        public String getSupportServices() {
            return supportServices;
        }

        public void setSupportServices(String supportServices) {
            this.supportServices = supportServices;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public Object getTenantName() {
            return tenantName;
        }

        public void setTenantName(Object tenantName) {
            this.tenantName = tenantName;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public Object getSupUserId() {
            return supUserId;
        }

        public void setSupUserId(Object supUserId) {
            this.supUserId = supUserId;
        }

        public int getSubUserId() {
            return subUserId;
        }

        public void setSubUserId(int subUserId) {
            this.subUserId = subUserId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public Object getEditDate() {
            return editDate;
        }

        public void setEditDate(Object editDate) {
            this.editDate = editDate;
        }

        public String getProjectDesc() {
            return projectDesc;
        }

        public void setProjectDesc(String projectDesc) {
            this.projectDesc = projectDesc;
        }
    }

    /**
     * One resource entry: resUrl is stored as a string, while resType and tenantType are ints that
     * read 0 when unset; nothing here gives those ints a meaning.
     */
    public static class ProjectPicListBean implements Serializable {

        private int resType;
        private String resUrl;
        private int tenantType;

        public int getTenantType() {
            return tenantType;
        }

        public void setTenantType(int tenantType) {
            this.tenantType = tenantType;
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
    }

    /**
     * Minimal housing reference holding only an int id and the string housing_aliases, far fewer
     * fields than the housing records in the other beans.
     */
    public static class HousingListBean implements Serializable {

        private int id;
        private String housing_aliases;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHousing_aliases() {
            return housing_aliases;
        }

        public void setHousing_aliases(String housing_aliases) {
            this.housing_aliases = housing_aliases;
        }
    }
}
