/*
 * Models floors of rooms for a selection screen. The outer class has no fields, and ListBean is
 * the floor-level row. Unlike most beans in the package, ListBean and RoomsBean expose setters, so
 * UI code can toggle flags, replace room lists and change amounts after the data arrives. Some
 * fields (floorNum, housingId, housingAliases) have no setter and can only be read.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class MatchRoomsBean {

    /**
     * One floor. upLoadFloorNum (String) and floorNum (int) are separate fields, and nothing here
     * keeps them in step.
     */
    public static class ListBean implements Serializable {

        /**
         * A mutable boolean that starts false. Its meaning is whatever callers give it through
         * setFlag.
         */
        private boolean flag;
        private String upLoadFloorNum;
        private int floorNum;
        private int roomNum;
        private List<MatchRoomsBean.ListBean.RoomsBean> rooms;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getUpLoadFloorNum() {
            return upLoadFloorNum;
        }

        public void setUpLoadFloorNum(String upLoadFloorNum) {
            this.upLoadFloorNum = upLoadFloorNum;
        }

        /**
         * Read-only here. Only setUpLoadFloorNum can change a floor label on the caller's side.
         */
        public int getFloorNum() {
            return floorNum;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public List<MatchRoomsBean.ListBean.RoomsBean> getRooms() {
            return rooms;
        }

        /**
         * Stores the given list reference as is, without copying. Later changes to the caller's
         * list change this floor's rooms, and passing null makes getRooms return null.
         */
        public void setRooms(List<MatchRoomsBean.ListBean.RoomsBean> rooms) {
            this.rooms = rooms;
        }

        /**
         * One room. choosed and isrentStaus are independent booleans that both default to false,
         * so marking a room as chosen does not touch its rent status.
         */
        public static class RoomsBean implements Serializable {

            private String roomNo;
            private int statusCd;
            private boolean choosed;
            /**
             * Held as a long with no unit conversion here. setBillAmount overwrites it with no
             * range check, so a negative value is accepted.
             */
            private long billAmount;
            private int housingId;
            private String housingAliases;
            private boolean isrentStaus;

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public int getStatusCd() {
                return statusCd;
            }

            public void setStatusCd(int statusCd) {
                this.statusCd = statusCd;
            }

            public boolean isChoosed() {
                return choosed;
            }

            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }

            public long getBillAmount() {
                return billAmount;
            }

            public void setBillAmount(long billAmount) {
                this.billAmount = billAmount;
            }

            public int getHousingId() {
                return housingId;
            }

            public String getHousingAliases() {
                return housingAliases;
            }

            /**
             * The getter is named isrentStaus() exactly as the field is. Any code that finds
             * accessors by naming pattern has to match that spelling.
             */
            public boolean isrentStaus() {
                return isrentStaus;
            }

            public void setIsrentStaus(boolean isrentStaus) {
                this.isrentStaus = isrentStaus;
            }
        }
    }
}
