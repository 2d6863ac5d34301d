/*
 * Serializable configuration state for a house. It holds descriptive strings, three nested option
 * lists (buildings with their floors, config words and statuses) and the current pick from each
 * list. The lists and isConfig are read-only as parsed. Each pick (building name, floor number and
 * id, word name and id, status name and id) has a setter, so a caller can copy in the values of an
 * item chosen from the matching list. Every nested class also implements Serializable, because
 * Java serialization writes every object reached through these lists and throws
 * NotSerializableException on any element that is not serializable.
 */
package com.pelmetro.library.bean.watermeter;

import java.io.Serializable;
import java.util.List;

public class IsHasConfigBean implements Serializable {

    private String houseType;
    private String houseRentWay;
    private String strDevice;
    private String idDevice;
    /**
     * Buildings, each carrying its own floors; picking a floor should fill both floorNum and
     * floorId from one FloorInfosBean so the two stay matched.
     */
    private List<IsHasConfigBean.BuildingBean> building;
    /**
     * Option list whose items supply wordName and wordId: the item's wordName and its id.
     */
    private List<IsHasConfigBean.ConfigInfoBean> configInfo;
    private String buildingName;
    /**
     * Floor number as shown to the user, kept apart from floorId, which is the record id of that
     * floor.
     */
    private int floorNum;
    private int floorId;
    private String wordName;
    private int wordId;
    private String statusName;
    private int statusId;
    /**
     * Status options; a pick copies one StatusBean's name and id into statusName and statusId.
     */
    private List<IsHasConfigBean.StatusBean> status;
    /**
     * Read-only flag from the parser; being an int, it reads as 0 when the payload omits it.
     */
    private int isConfig;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseRentWay() {
        return houseRentWay;
    }

    public void setHouseRentWay(String houseRentWay) {
        this.houseRentWay = houseRentWay;
    }

    public String getStrDevice() {
        return strDevice;
    }

    public void setStrDevice(String strDevice) {
        this.strDevice = strDevice;
    }

    public String getIdDevice() {
        return idDevice;
    }

    public void setIdDevice(String idDevice) {
        this.idDevice = idDevice;
    }

    public List<IsHasConfigBean.BuildingBean> getBuilding() {
        return building;
    }

    public List<IsHasConfigBean.ConfigInfoBean> getConfigInfo() {
        return configInfo;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public List<IsHasConfigBean.StatusBean> getStatus() {
        return status;
    }

    public int getIsConfig() {
        return isConfig;
    }

    /**
     * Serializable like its parent, since writing the parent also writes this object and its
     * floorInfos list.
     */
    public static class BuildingBean implements Serializable {

        private List<IsHasConfigBean.BuildingBean.FloorInfosBean> floorInfos;
        private String buildingName;

        public List<IsHasConfigBean.BuildingBean.FloorInfosBean> getFloorInfos() {
            return floorInfos;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public static class FloorInfosBean implements Serializable {

            private int floorNum;
            private int id;

            public int getFloorNum() {
                return floorNum;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class ConfigInfoBean implements Serializable {

        private String wordName;
        private int id;

        public String getWordName() {
            return wordName;
        }

        public int getId() {
            return id;
        }
    }

    public static class StatusBean implements Serializable {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
