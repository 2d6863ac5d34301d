package com.pelmetro.library.bean.smartdevice;

public class SmartContractHouseBean {

    private String houseName;
    private String contractId;
    private String userName;
    private String userPhone;
    private String userId;
    private String houseType;
    private String houserId;
    private String nextUrl;
    private int hasDeviceStatus;
    private String id;
    private String projectId;

    public String getHouseName() {
        return houseName;
    }

    public String getContractId() {
        return contractId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserId() {
        return userId;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHouserId() {
        return houserId;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public int getHasDeviceStatus() {
        return hasDeviceStatus;
    }

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }
}
