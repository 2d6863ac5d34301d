/*
 * Wraps a list of reservation records. Each MyReservesBean holds building, community, floor and
 * room, the user's name and phone, the reserve amount and rent, a type and status code, and both a
 * long reserveDate and a String reserveTime. Only getters and setters exist, so getMyReserves
 * returns the stored list itself, which is null until setMyReserves is called.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FmYudingManageBean implements Serializable {

    private List<MyReservesBean> myReserves;

    public List<MyReservesBean> getMyReserves() {
        return myReserves;
    }

    public void setMyReserves(List<MyReservesBean> myReserves) {
        this.myReserves = myReserves;
    }

    /**
     * One reservation entry; every field is independent, and nothing validates or links them.
     */
    public static class MyReservesBean implements Serializable {

        private int type;
        private String buildName;
        private String community;
        private int emId;
        /**
         * Floor and room numbers are Strings, so values with leading zeros or letters are kept
         * exactly as given.
         */
        private String floorNum;
        /**
         * A double, so it carries the usual binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double reserveAmount;
        /**
         * reserveDate is a long and reserveTime a String, and neither setter updates the other.
         */
        private long reserveDate;
        /**
         * An unchecked int status that reads as 0 when it was never set.
         */
        private int reserveStatus;
        private String roomNo;
        private String userName;
        private String userPhone;
        private String reserveTime;
        private String housingAliases;

        public String getHousingAliases() {
            return housingAliases;
        }

        public void setHousingAliases(String housingAliases) {
            this.housingAliases = housingAliases;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getBillRent() {
            return billRent;
        }

        public void setBillRent(double billRent) {
            this.billRent = billRent;
        }

        /**
         * Declared after its accessors, which Java allows; it defaults to 0.0.
         */
        private double billRent;



        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public int getEmId() {
            return emId;
        }

        public void setEmId(int emId) {
            this.emId = emId;
        }

        public String getFloorNum() {
            return floorNum;
        }

        public void setFloorNum(String floorNum) {
            this.floorNum = floorNum;
        }

        public double getReserveAmount() {
            return reserveAmount;
        }

        public void setReserveAmount(double reserveAmount) {
            this.reserveAmount = reserveAmount;
        }

        public long getReserveDate() {
            return reserveDate;
        }

        public void setReserveDate(long reserveDate) {
            this.reserveDate = reserveDate;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public void setReserveStatus(int reserveStatus) {
            this.reserveStatus = reserveStatus;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
