/*
 * Describes a floor by building id, floor id and number, its highest room number and a list of
 * rooms. Unlike AddFloorBean, floorNum here is an int, the class is not Serializable, and it has
 * no setters.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class Apart_Floor_RoBean {

    private List<Apart_Floor_RoBean.HouseRoomsBean> houseRooms;
    private int buildId;
    private int floorId;
    private int floorNum;
    private String maxRoomNo;

    public List<Apart_Floor_RoBean.HouseRoomsBean> getHouseRooms() {
        return houseRooms;
    }

    public int getBuildId() {
        return buildId;
    }

    public int getFloorId() {
        return floorId;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public String getMaxRoomNo() {
        return maxRoomNo;
    }

    /**
     * Each room carries a rent as an int, house and room ids, a room number string, a housing
     * alias and an int status code, and every int field reads 0 when unset.
     */
    public static class HouseRoomsBean {

        private int billRent;
        private int houseId;
        private int roomId;
        private String roomNo;
        private String housingAliases;
        private int status;

        public int getBillRent() {
            return billRent;
        }

        public int getHouseId() {
            return houseId;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getHousingAliases() {
            return housingAliases;
        }

        public int getStatus() {
            return status;
        }
    }
}
