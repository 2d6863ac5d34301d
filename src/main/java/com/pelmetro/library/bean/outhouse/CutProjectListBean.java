/*
 * Carries one project record that mixes display strings such as projectName, community and roomNo
 * with int ids such as projectId, communityId and roomId. Most fields have both a getter and a
 * setter, so an instance can be built and edited in code as well as filled from outside. The class
 * implements Serializable without a serialVersionUID, so the JVM derives one from the fields, and
 * changing the fields changes that value.
 */
package com.pelmetro.library.bean.outhouse;

import java.io.Serializable;

public class CutProjectListBean implements Serializable {

    /**
     * rentalWay and houseTypeId are plain ints, so an unset value reads as 0 and callers cannot
     * tell it apart from a real 0.
     */
    private int rentalWay;
    private String community;
    private int communityId;
    private String houseNumber;
    private int id;
    private String projectName;
    private int projectId;
    private String housingAliases;
    private int houseTypeId;
    private String roomNo;
    private int roomId;
    private String name;

    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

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

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getHousingAliases() {
        return housingAliases;
    }

    public void setHousingAliases(String housingAliases) {
        this.housingAliases = housingAliases;
    }

    public int getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(int houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }
}
