/*
 * Holds the full detail record of one house: location names, layout strings, bill amounts, status
 * codes, several ids, and names and phones for different managers. It also holds facility name
 * lists and two nested list types, one for resource URLs and one for cost periods. Unlike the
 * other beans here, neither this class nor its nested classes implement Serializable, so Java
 * serialization of an instance throws NotSerializableException. Every method only reads or writes
 * one field, and nothing is derived or validated.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FSHouseDetaiBean {

    /**
     * Ints default to 0 and Strings and lists to null until set, so 0 or null here means no value
     * was supplied.
     */
    private int communityId;
    private String address;
    private String apartShi;
    private String apartTing;
    private String apartWei;
    /**
     * Kept as a String, not a number, so comparisons or sums need parsing first.
     */
    private String area;
    private String ban;
    /**
     * Both bill figures are doubles, and adding them can show binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004), so round before display.
     */
    private double billAmount;
    private double billDeposit;
    private String community;
    private int contractId;
    private int floor;
    private int groupId;
    private String houseNumber;
    private String housingAliases;
    private int id;
    private String message;
    private String newAreaName;
    private String newCityName;
    private String newDistrictName;
    private String newProvinceName;
    private String payMethod;
    /**
     * A plain int code, like type, sendType and earnestType. No constants or checks here limit
     * these values, so any int is accepted.
     */
    private int rentalStatus;
    private String rentalWay;
    private String statusCd;
    private int type;
    private String unitNumber;
    private String userName;
    /**
     * These three list names keep their underscores in accessors such as getCommnfacilities_list,
     * so property keys include the underscore. The two camelCase lists below are separate fields
     * and are not filled from these.
     */
    private List<String> commnfacilities_list;
    private List<String> facilities_list;
    private List<String> roomfacilities_list;
    private List<String> newRoomFacilitiesList;
    private List<String> newFacilitiesList;
    private String userPhone;
    private int sendType;
    /**
     * The accessors are isReward() and setReward, so bean introspection sees a property called
     * reward while the field is called isReward. Tools that match by field name and tools that
     * match by property name therefore use different keys.
     */
    private boolean isReward;
    private String imgUrl;
    private int treatyId;
    /**
     * The only long id here while the other ids are ints, so values above 2147483647 fit only in
     * this one.
     */
    private long earnestId;
    private int earnestType;
    private int meterReadFwId;
    /**
     * Public with no getter or setter, so callers read and write the field directly, and
     * accessor-based mapping does not see it.
     */
    public int ownerId;

    /**
     * The getter returns this same list object, so a caller's edits change the bean's contents.
     * The other list getters behave the same way.
     */
    private List<FmHouseResListBean> housingResList;

    public int getTreatyId() {
        return treatyId;
    }

    public void setTreatyId(int treatyId) {
        this.treatyId = treatyId;
    }


    public int getMeterReadFwId() {
        return meterReadFwId;
    }

    public void setMeterReadFwId(int meterReadFwId) {
        this.meterReadFwId = meterReadFwId;
    }

    /**
     * Declared after some methods, which is legal; field order in the class body has no effect on
     * behaviour or defaults.
     */
    private String inManagerName;
    private String inManagerPhone;
    private String outManagerName;
    private String outManagerPhone;
    /**
     * Each entry carries its own start, end and money, and entries are stored as given with no
     * check on their order.
     */
    private List<FmHouseCostListBean> fmHouseCostList;

    /**
     * A third name and phone pair besides the in and out pairs above, and each pair is set
     * independently.
     */
    private String managerName;
    private String managerPhone;

    public List<FmHouseResListBean> getHousingResList() {
        return housingResList;
    }

    public void setHousingResList(List<FmHouseResListBean> housingResList) {
        this.housingResList = housingResList;
    }

    public int getEarnestType() {
        return earnestType;
    }

    public void setEarnestType(int earnestType) {
        this.earnestType = earnestType;
    }

    public long getEarnestId() {
        return earnestId;
    }

    public void setEarnestId(long earnestId) {
        this.earnestId = earnestId;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public List<FmHouseCostListBean> getFmHouseCostList() {
        return fmHouseCostList;
    }

    public void setFmHouseCostList(List<FmHouseCostListBean> fmHouseCostList) {
        this.fmHouseCostList = fmHouseCostList;
    }

    public String getInManagerName() {
        return inManagerName;
    }

    public void setInManagerName(String inManagerName) {
        this.inManagerName = inManagerName;
    }

    public String getInManagerPhone() {
        return inManagerPhone;
    }

    public void setInManagerPhone(String inManagerPhone) {
        this.inManagerPhone = inManagerPhone;
    }

    public String getOutManagerName() {
        return outManagerName;
    }

    public void setOutManagerName(String outManagerName) {
        this.outManagerName = outManagerName;
    }

    public String getOutManagerPhone() {
        return outManagerPhone;
    }

    public void setOutManagerPhone(String outManagerPhone) {
        this.outManagerPhone = outManagerPhone;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Returns the isReward field, which is false on a fresh instance.
     */
    public boolean isReward() {
        return isReward;
    }

    public void setReward(boolean reward) {
        isReward = reward;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApartShi() {
        return apartShi;
    }

    public void setApartShi(String apartShi) {
        this.apartShi = apartShi;
    }

    public String getApartTing() {
        return apartTing;
    }

    public void setApartTing(String apartTing) {
        this.apartTing = apartTing;
    }

    public String getApartWei() {
        return apartWei;
    }

    public void setApartWei(String apartWei) {
        this.apartWei = apartWei;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBan() {
        return ban;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public double getBillDeposit() {
        return billDeposit;
    }

    public void setBillDeposit(double billDeposit) {
        this.billDeposit = billDeposit;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHousingAliases() {
        return housingAliases;
    }

    public void setHousingAliases(String housingAliases) {
        this.housingAliases = housingAliases;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNewAreaName() {
        return newAreaName;
    }

    public void setNewAreaName(String newAreaName) {
        this.newAreaName = newAreaName;
    }

    public String getNewCityName() {
        return newCityName;
    }

    public void setNewCityName(String newCityName) {
        this.newCityName = newCityName;
    }

    public String getNewDistrictName() {
        return newDistrictName;
    }

    public void setNewDistrictName(String newDistrictName) {
        this.newDistrictName = newDistrictName;
    }

    public String getNewProvinceName() {
        return newProvinceName;
    }

    public void setNewProvinceName(String newProvinceName) {
        this.newProvinceName = newProvinceName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getRentalStatus() {
        return rentalStatus;
    }

    public void setRentalStatus(int rentalStatus) {
        this.rentalStatus = rentalStatus;
    }

    public String getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(String rentalWay) {
        this.rentalWay = rentalWay;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getCommnfacilities_list() {
        return commnfacilities_list;
    }

    public void setCommnfacilities_list(List<String> commnfacilities_list) {
        this.commnfacilities_list = commnfacilities_list;
    }

    public List<String> getFacilities_list() {
        return facilities_list;
    }

    public void setFacilities_list(List<String> facilities_list) {
        this.facilities_list = facilities_list;
    }

    public List<String> getRoomfacilities_list() {
        return roomfacilities_list;
    }

    public void setRoomfacilities_list(List<String> roomfacilities_list) {
        this.roomfacilities_list = roomfacilities_list;
    }

    public List<String> getNewRoomFacilitiesList() {
        return newRoomFacilitiesList;
    }

    public void setNewRoomFacilitiesList(List<String> newRoomFacilitiesList) {
        this.newRoomFacilitiesList = newRoomFacilitiesList;
    }

    public List<String> getNewFacilitiesList() {
        return newFacilitiesList;
    }

    public void setNewFacilitiesList(List<String> newFacilitiesList) {
        this.newFacilitiesList = newFacilitiesList;
    }

    /**
     * Static nested, so instances are created without an enclosing FSHouseDetaiBean.
     */
    public static class FmHouseResListBean {

        private String resUrl;

        public String getResUrl() {
            return resUrl;
        }

        public void setResUrl(String resUrl) {
            this.resUrl = resUrl;
        }
    }
    //金额和时间集合
    public static class FmHouseCostListBean {

        /**
         * Times are longs here, whereas FMHouseMoreInfoBean keeps its start and end times as
         * Strings. Values cannot be copied between the two without conversion.
         */
        private long startTime;
        private long endTime;
        private double costMoney;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public double getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(double costMoney) {
            this.costMoney = costMoney;
        }
    }
    //发布的闲鱼房源标题
    private String xianyuTitle;
    /**
     * A separate String from xianyuTitle, and neither setter changes the other, so both must be
     * set when they are meant to match.
     */
    private String xianyuTitleStr;

    public String getXianyuTitle() {
        return xianyuTitle;
    }

    public void setXianyuTitle(String xianyuTitle) {
        this.xianyuTitle = xianyuTitle;
    }

    public String getXianyuTitleStr() {
        return xianyuTitleStr;
    }

    public void setXianyuTitleStr(String xianyuTitleStr) {
        this.xianyuTitleStr = xianyuTitleStr;
    }
}
