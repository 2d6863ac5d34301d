/*
 * Mutable, Serializable record of one room in the smart-device list. It ties the project name,
 * address and house number to the ids of the housing, electric meter, meter vendor and lock. Being
 * Serializable lets it be put into an Intent extra or a Bundle and passed between screens. Every
 * field has a setter, so the record can be built locally as well as parsed.
 */
package com.pelmetro.library.bean.smartdevice;

import java.io.Serializable;

/**
 * 智能设备列表中的一个房间：所属项目、房号与其电表、门锁
 */
public class SmartProLocalBean implements Serializable {
    private String projectName;
    private String address;
    private String houseNum;
    /**
     * The four ids are plain ints, so any id that was never set or parsed reads as 0.
     */
    private int electricFactoryId;
    private int electricId;
    private int housingId;
    private int lockId;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public int getElectricFactoryId() {
        return electricFactoryId;
    }

    public void setElectricFactoryId(int electricFactoryId) {
        this.electricFactoryId = electricFactoryId;
    }

    public int getElectricId() {
        return electricId;
    }

    public void setElectricId(int electricId) {
        this.electricId = electricId;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }
}
