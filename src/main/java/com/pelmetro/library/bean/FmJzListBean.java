/*
 * Groups rooms by building. The outer class has no fields and only scopes DataBean, which carries
 * a building name, counts, a floor number and a list of HouseRoomsBean rooms. All fields are
 * private and read through getters only.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FmJzListBean {

    public static class DataBean {

        private List<FmJzListBean.DataBean.HouseRoomsBean> houseRooms;
        private String buildName;
        /**
         * allCount and floorNum are ints that read 0 when absent, while signleCount is a String,
         * so using them together in arithmetic needs parsing.
         */
        private int allCount;
        private int floorNum;
        private String signleCount;

        public List<FmJzListBean.DataBean.HouseRoomsBean> getHouseRooms() {
            return houseRooms;
        }

        public String getBuildName() {
            return buildName;
        }

        public int getAllCount() {
            return allCount;
        }

        public int getFloorNum() {
            return floorNum;
        }

        public String getSignleCount() {
            return signleCount;
        }

        public static class HouseRoomsBean {

            /**
             * Rooms carry the same fields as the rooms in FmHzListBean, except roomNo in place of
             * housingAliases, but this type declares no item type.
             */
            private String id;
            private double billAmount;
            private String tenantName;
            private String roomNo;
            private String type;
            private int typeNum;
            private String userPhone;
            private String message;

            public String getId() {
                return id;
            }

            public double getBillAmount() {
                return billAmount;
            }

            public String getTenantName() {
                return tenantName;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public String getType() {
                return type;
            }

            public int getTypeNum() {
                return typeNum;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
