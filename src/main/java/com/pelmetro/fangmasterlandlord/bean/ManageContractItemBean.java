/*
 * Holds one contract record: ids, housing number, tenant name, money and date text, cycle, status
 * and type, through plain setters and getters that do no checks. Ints default to 0 and strings to
 * null when never set.
 */
package com.pelmetro.fangmasterlandlord.bean;

public class ManageContractItemBean {
    /**
     * 合同表示id
     */
    private int contractId;
    /**
     * 房源id
     */
    private int housingId;
    /**
     * user_id
     */
    private int userId;
    /**
     * 房源编号
     */
    private String housingNumber;
    /**
     * 定金
     */
    private String earnestMoney;
    /**
     * 房源信息
     */
    private String title;
    /**
     * 租客姓名
     */
    private String name;
    /**
     * 入住时间
     */
    private String checkinTime;
    /**
     * billAmount has no note; like earnestMoney it is a String, so any arithmetic needs parsing
     * first.
     */
    private String billAmount;
    /**
     * landlord_user_id is a separate value from userId; setting one never changes the other.
     */
    private int landlord_user_id;
    /**
     * 合同期限
     */
    private String contractCycle;
    /**
     * 合同状态
     */
    private String status;
    /**
     * 合同状态id
     */
    private String statusId;
    /**
     * 合同类型 newcontract新合同 continueRentContract续租
     */
    private String contractType;
    /**
     * 租房合同编号
     */
    private String contractNo;

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Per the field note the expected values are newcontract and continueRentContract. Any string
     * is stored, so compare with equals, which is case-sensitive.
     */
    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    /**
     * housingId is an int here but a String in ManageHouseItemBean and MkChooseHouseBean, so
     * passing it between them needs a conversion.
     */
    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public void setLandlord_user_id(int landlord_user_id) {
        this.landlord_user_id = landlord_user_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * statusId is held as a String, unlike the int ids, so compare it with equals rather than as a
     * number; status is a separate field that this setter does not update.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    /**
     * The contract period is stored as free text and is not split into a start and an end here.
     */
    public void setContractCycle(String contractCycle) {
        this.contractCycle = contractCycle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public int getContractId() {
        return contractId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractType() {
        return contractType;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public int getHousingId() {
        return housingId;
    }

    public int getLandlord_user_id() {
        return landlord_user_id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public String getContractCycle() {
        return contractCycle;
    }

    public String getName() {
        return name;
    }
}
