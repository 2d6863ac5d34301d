/*
 * Models floors of rooms. The outer list holds floors, each with a floor number string and its
 * rooms. Each room has an alias, a room number, a bill amount string and an int status code. Every
 * level is read-only, and its lists are null until filled.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class HouseRoomBean {

    private List<HouseRoomBean.ListBean> list;

    public List<HouseRoomBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<HouseRoomBean.ListBean.RoomsBean> rooms;
        private String floorNum;

        public List<HouseRoomBean.ListBean.RoomsBean> getRooms() {
            return rooms;
        }

        public String getFloorNum() {
            return floorNum;
        }

        public static class RoomsBean {

            private String housingAliases;
            private String roomNo;
            /**
             * billAmount is a string, so callers must parse it before any arithmetic.
             */
            private String billAmount;
            private int statusCd;

            public String getHousingAliases() {
                return housingAliases;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public String getBillAmount() {
                return billAmount;
            }

            public int getStatusCd() {
                return statusCd;
            }
        }
    }
}
