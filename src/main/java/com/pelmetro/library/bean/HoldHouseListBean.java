/*
 * Holds one row of a held-house list: owner contact, location names and codes, area, bill amount,
 * status and type codes with their display text, creation and edit times, and a tracking text. It
 * repeats most of HoldHouseDetailBean's fields but is a separate class with no inheritance, and it
 * does not implement Serializable. It adds createDateStr and trackContent and leaves out the
 * photos, the isExport flag and the tracking entry list. Each accessor only reads or writes its
 * field, so a field added to one of the two beans is absent from the other until it is added there
 * too.
 */
package com.pelmetro.library.bean;

//持有房源
public class HoldHouseListBean {


    /**
     * All fields start at Java defaults (0, 0.0 or null) until set, so an id of 0 may simply mean
     * the value was never filled in.
     */
    private int currentUserId;
    private String cityCode;
    private String source;
    private String houseAddress;
    private int houseStatus;
    private int statusCode;
    private String provinceCode;
    private String userName;
    private String districtName;
    private int userSource;
    private String cityName;
    private String userPhone;
    private double houseArea;
    private int fkId;
    private int id;
    /**
     * Kept as a long next to the string createDateStr. Nothing here formats one into the other, so
     * the two can disagree if only one is set.
     */
    private long createDate;
    private String createDateStr;
    private int userId;
    private String provinceName;
    private int houseType;
    private String userStatusStr;
    private String trackingRecord;
    /**
     * The int code and userStatusStr are independent fields, like houseStatus with houseStatusStr
     * and houseType with houseTypeStr. Changing a code leaves its text as it was.
     */
    private int userStatus;
    /**
     * Stored as a double exactly as set; the row does not derive it from any bill data.
     */
    private double billAmount;
    /**
     * Held as an int rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    private int isPrivate;
    private String houseStatusStr;
    private String currentUserName;
    private long editTime;
    /**
     * A single text value, where the detail bean instead carries a list of track entries. It is
     * separate from trackingRecord, which both beans have.
     */
    private String trackContent;
    private String districtCode;
    /**
     * The getters and setters do not follow the field order above, so look members up by name
     * rather than by position.
     */
    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    public int getUserSource() {
        return userSource;
    }

    public void setUserSource(int userSource) {
        this.userSource = userSource;
    }

    public int getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(int houseStatus) {
        this.houseStatus = houseStatus;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(int currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }



    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getFkId() {
        return fkId;
    }

    public void setFkId(int fkId) {
        this.fkId = fkId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getTrackingRecord() {
        return trackingRecord;
    }

    public void setTrackingRecord(String trackingRecord) {
        this.trackingRecord = trackingRecord;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String getUserStatusStr() {
        return userStatusStr;
    }

    public void setUserStatusStr(String userStatusStr) {
        this.userStatusStr = userStatusStr;
    }

    public String getHouseTypeStr() {
        return houseTypeStr;
    }

    public void setHouseTypeStr(String houseTypeStr) {
        this.houseTypeStr = houseTypeStr;
    }

    /**
     * Declared after its accessors and before the accessors of houseStatusStr; where a field sits
     * in the body has no effect on the methods that use it.
     */
    private String houseTypeStr;//房屋用途类型描述
    public String getHouseStatusStr() {
        return houseStatusStr;
    }

    public void setHouseStatusStr(String houseStatusStr) {
        this.houseStatusStr = houseStatusStr;
    }



}
