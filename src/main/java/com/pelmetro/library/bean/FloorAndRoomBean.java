/*
 * One floor of a building with its rooms: the floor number and id, the building name, and a
 * HouseRoomsBean list. Each room carries its id, room number, contract, project and housing ids,
 * an int billAmount, an int statusCd, the tenant name and a LabelsBean list of status and day
 * entries. Callers walk getHouseRooms and then each room's getLabels. Either list is null until
 * filled from outside, so each step needs a null check.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FloorAndRoomBean {

    private int floorNum;
    private int floorId;
    private String buildName;
    private List<FloorAndRoomBean.HouseRoomsBean> houseRooms;

    public int getFloorNum() {
        return floorNum;
    }

    public int getFloorId() {
        return floorId;
    }

    public String getBuildName() {
        return buildName;
    }

    public List<FloorAndRoomBean.HouseRoomsBean> getHouseRooms() {
        return houseRooms;
    }

    public static class HouseRoomsBean {

        private int id;
        private String roomNo;
        private int contractId;
        /**
         * billAmount is an int, unlike the double amounts in other beans of this package, so
         * fractional amounts cannot be stored here.
         */
        private int billAmount;
        private int projectId;
        private int housingId;
        /**
         * Room status is a plain int code, and nothing here checks its range.
         */
        private int statusCd;
        private String tenantName;
        private List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> labels;

        public int getId() {
            return id;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public int getContractId() {
            return contractId;
        }

        public int getBillAmount() {
            return billAmount;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getHousingId() {
            return housingId;
        }

        public int getStatusCd() {
            return statusCd;
        }

        public String getTenantName() {
            return tenantName;
        }

        public List<FloorAndRoomBean.HouseRoomsBean.LabelsBean> getLabels() {
            return labels;
        }

        public static class LabelsBean {

            /**
             * roomStatus is an int code and roomDay is a string. Neither is parsed or checked
             * here.
             */
            private int roomStatus;
            private String roomDay;

            public int getRoomStatus() {
                return roomStatus;
            }

            public String getRoomDay() {
                return roomDay;
            }
        }
    }
}
