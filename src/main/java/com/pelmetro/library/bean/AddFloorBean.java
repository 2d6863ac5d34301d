/*
 * Describes one floor of a building: its number, highest room number, building name, room count,
 * an isOld flag, building and floor ids, and a list of rooms. The outer class and its nested type
 * both implement Serializable, because Java serialization fails on any reachable object whose
 * class does not.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class AddFloorBean implements Serializable {

    private String floorNum;
    private String maxRoomNo;
    private String buildName;
    private String roomNum;
    private int isOld;
    /**
     * buildId and floorId have getters but no setters, unlike the string fields and isOld, so they
     * stay 0 unless assigned from outside these methods.
     */
    private int buildId;
    private int floorId;
    private List<AddFloorBean.HouseRoomsBean> houseRooms;

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public String getMaxRoomNo() {
        return maxRoomNo;
    }

    public void setMaxRoomNo(String maxRoomNo) {
        this.maxRoomNo = maxRoomNo;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public int getIsOld() {
        return isOld;
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public int getBuildId() {
        return buildId;
    }

    public int getFloorId() {
        return floorId;
    }

    public List<AddFloorBean.HouseRoomsBean> getHouseRooms() {
        return houseRooms;
    }

    /**
     * Empty, but Serializable, so a houseRooms list holding these entries does not stop the floor
     * from being serialized.
     */
    public static class HouseRoomsBean implements Serializable {
    }
}
