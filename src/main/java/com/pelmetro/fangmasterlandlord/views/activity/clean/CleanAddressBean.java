/*
 * Holds a set of selections as plain mutable fields, each with one getter and one setter. There is
 * no validation, no derived value and no link between fields. Each setter writes only its own
 * field, so a caller that changes a shown name must also set its matching id or code, or the two
 * will disagree.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

public class CleanAddressBean {

    /**
     * Every String field except status starts as null, and every int field starts at 0. A 0 id
     * therefore cannot be told apart from one that was never set.
     */
    private String communityName;
    /**
     * This is the only field with a default. getStatus returns a non-null value until setStatus is
     * called, so callers can compare or append it without a null check.
     */
    private String status = "";
    private String branchStoreName;
    private String projectName;
    /**
     * communityId, statusId, branchStoreId and projectId pair with the four names above. Nothing
     * here keeps a name and its id in step.
     */
    private int communityId;
    private int statusId;
    private int branchStoreId;
    private int projectId;
    private String all;
    /**
     * Code and name pairs for four region levels follow. As with the ids, setting a code leaves
     * its name untouched, and the reverse.
     */
    private String priviceCode;
    private String priviceName;
    private String cityCode;
    private String cityName;
    private String disCode;
    private String disName;
    private String areaCode;
    private String areaName;
    /**
     * expectCleanTime and expectCleanTimeId form another text and id pair that are stored
     * independently.
     */
    private String expectCleanTime;
    private int expectCleanTimeId;
    /**
     * Stored as a bare int with no range check, so any value, including 0 or a negative one, is
     * kept as given.
     */
    private int rentalWay;
    /**
     * The search fields are searchValue and searchName as text and searchType and searchId as
     * ints, each set on its own. A type or id of 0 reads the same as one that was never set.
     */
    private String searchValue;
    private int searchType;
    private String searchName;
    private int searchId;
    /**
     * distanceType and distanceTypeStr are an int and a text that are set separately. Changing one
     * does not update the other.
     */
    private int distanceType;
    private String distanceTypeStr;
    private int houseChooseType;
    /**
     * startTime and endTime are kept as unparsed strings. Nothing checks their format or that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * categoryType and categoryTypeId are again a text and its id, with no link between them.
     */
    private String categoryType;
    private int categoryTypeId;

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given value as is. Passing null replaces the non-null default, after which
     * getStatus returns null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getBranchStoreName() {
        return branchStoreName;
    }

    public void setBranchStoreName(String branchStoreName) {
        this.branchStoreName = branchStoreName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getCommunityId() {
        return communityId;
    }

    /**
     * Like every setter here, this only assigns the field. It does not clear or update the
     * matching name.
     */
    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getBranchStoreId() {
        return branchStoreId;
    }

    public void setBranchStoreId(int branchStoreId) {
        this.branchStoreId = branchStoreId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getPriviceCode() {
        return priviceCode;
    }

    public void setPriviceCode(String priviceCode) {
        this.priviceCode = priviceCode;
    }

    public String getPriviceName() {
        return priviceName;
    }

    public void setPriviceName(String priviceName) {
        this.priviceName = priviceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDisCode() {
        return disCode;
    }

    public void setDisCode(String disCode) {
        this.disCode = disCode;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getExpectCleanTime() {
        return expectCleanTime;
    }

    public void setExpectCleanTime(String expectCleanTime) {
        this.expectCleanTime = expectCleanTime;
    }

    public int getExpectCleanTimeId() {
        return expectCleanTimeId;
    }

    public void setExpectCleanTimeId(int expectCleanTimeId) {
        this.expectCleanTimeId = expectCleanTimeId;
    }

    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public int getDistanceType() {
        return distanceType;
    }

    public void setDistanceType(int distanceType) {
        this.distanceType = distanceType;
    }

    public String getDistanceTypeStr() {
        return distanceTypeStr;
    }

    public void setDistanceTypeStr(String distanceTypeStr) {
        this.distanceTypeStr = distanceTypeStr;
    }

    public int getHouseChooseType() {
        return houseChooseType;
    }

    public void setHouseChooseType(int houseChooseType) {
        this.houseChooseType = houseChooseType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public int getCategoryTypeId() {
        return categoryTypeId;
    }

    public void setCategoryTypeId(int categoryTypeId) {
        this.categoryTypeId = categoryTypeId;
    }
}
