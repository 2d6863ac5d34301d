/*
 * Links a house, named by houseName, to a contract and a user. It holds int ids for the contract,
 * user, houser and project plus its own id, a houseType code, a nextUrl string and a
 * hasDeviceStatus code.
 */
package com.pelmetro.library.bean.smartdevice;

public class SmartContractHouseBean {

    private String houseName;
    private int contractId;
    private String userName;
    private String userPhone;
    private int userId;
    private int houseType;
    /**
     * houserId and id are separate fields; any unset int id reads as 0, which looks the same as a
     * real id of 0.
     */
    private int houserId;
    private String nextUrl;
    private int hasDeviceStatus;
    private int id;
    private int projectId;

    public String getHouseName() {
        return houseName;
    }

    public int getContractId() {
        return contractId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getUserId() {
        return userId;
    }

    public int getHouseType() {
        return houseType;
    }

    public int getHouserId() {
        return houserId;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public int getHasDeviceStatus() {
        return hasDeviceStatus;
    }

    public int getId() {
        return id;
    }

    public int getProjectId() {
        return projectId;
    }
}
