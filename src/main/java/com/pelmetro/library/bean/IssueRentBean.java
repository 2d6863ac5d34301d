/*
 * Describes one floor by floor id, building id and floor number, together with the rooms on it.
 * Each room keeps its ids, a room number and alias, an int billRent, an int status and an int
 * isUpdateNoRent. All fields are read-only and default to 0 or null.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class IssueRentBean {

    private int floorId;
    private int buildId;
    private int floorNum;
    private List<IssueRentBean.HouseRoomsBean> houseRooms;

    public int getFloorId() {
        return floorId;
    }

    public int getBuildId() {
        return buildId;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public List<IssueRentBean.HouseRoomsBean> getHouseRooms() {
        return houseRooms;
    }

    public static class HouseRoomsBean {

        private int roomId;
        private int isUpdateNoRent;
        private String roomNo;
        /**
         * billRent is an int, so a rent with a fractional part cannot be held in this field.
         */
        private int billRent;
        private String housingAliases;
        private int houseId;
        private int status;

        public int getRoomId() {
            return roomId;
        }

        public int getIsUpdateNoRent() {
            return isUpdateNoRent;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public int getBillRent() {
            return billRent;
        }

        public String getHousingAliases() {
            return housingAliases;
        }

        public int getHouseId() {
            return houseId;
        }

        public int getStatus() {
            return status;
        }
    }
}
