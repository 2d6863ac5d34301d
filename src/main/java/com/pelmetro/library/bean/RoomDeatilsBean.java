/*
 * Read-only view of one room's details: occupant name and phone, rent, address and project,
 * several related record ids, floor and house data, a list of configuration strings, payment
 * method and manager contact. Every field except ownerId is private with a getter and no setter,
 * so nothing in this class changes them after they are filled.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class RoomDeatilsBean {

    private String name;
    private String phone;
    /**
     * Rent is a binary double, so a decimal amount such as 0.1 is stored approximately; round or
     * format it before showing or comparing it.
     */
    private double billRent;
    private String message;
    private String address;
    private String projectName;
    private int roomId;
    private int contractId;
    private int treatyId;
    private int billId;
    private int type;
    private List<String> configList;
    private int projectId;
    private int floorNum;
    private String roomNo;
    private int floorId;
    private String housingAliases;
    private String area;
    private int houseId;
    /**
     * earnestId is a long while the other ids here are int, so it must not be narrowed to int when
     * passed on.
     */
    private long earnestId;
    private int earnestType;
    private int meterReadFwId;
    private String payMethod;
    /**
     * Public with no getter, so callers read it, and can overwrite it, directly, unlike every
     * other field.
     */
    public int ownerId;
    private boolean reward;
    private int sendType;
    private String managerName;
    private String managerPhone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public double getBillRent() {
        return billRent;
    }

    public String getMessage() {
        return message;
    }

    public String getAddress() {
        return address;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getContractId() {
        return contractId;
    }

    public int getTreatyId() {
        return treatyId;
    }

    public int getBillId() {
        return billId;
    }

    public int getType() {
        return type;
    }

    public List<String> getConfigList() {
        return configList;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public int getFloorId() {
        return floorId;
    }

    public String getHousingAliases() {
        return housingAliases;
    }

    public String getArea() {
        return area;
    }

    public int getHouseId() {
        return houseId;
    }

    public long getEarnestId() {
        return earnestId;
    }

    public int getEarnestType() {
        return earnestType;
    }

    public int getMeterReadFwId() {
        return meterReadFwId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public boolean isReward() {
        return reward;
    }

    public int getSendType() {
        return sendType;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }
}
