/*
 * Carries one contract's amounts (billAmount, depositBill and rentBill), its start, end, check-in
 * and creation times, housing and landlord ids, a name, phone and avatar, and a status code with
 * its description. Each field is set and read through a matching setter and getter, with no checks
 * and no derived values.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the fields, and
 * any field change breaks reading previously serialized instances. There is no toString or equals
 * override, so logging shows only the class name and hash code.
 */
public class ContractSignBean implements Serializable {
    /**
     * billAmount is kept as its own int, and nothing checks it against depositBill plus rentBill.
     * For example, a deposit of 1000 and rent of 3000 may be stored alongside any billAmount.
     */
    private int billAmount;
    private long createTime;
    private String phone;
    private int depositBill;
    private int rentBill;
    private long endTime;
    private String avatar;
    private int housingId;
    private String housingNumber;
    private long startTime;
    private int landlord_user_id;
    private String statusDescription;
    /**
     * Unlike the long time fields, signedTime is an Object, so it may be null or of any type.
     * Callers must check its runtime type before use, and it must be Serializable for the bean to
     * serialize.
     */
    private Object signedTime;
    /**
     * status_cd and statusDescription are two independent Strings, so updating one does not change
     * the other.
     */
    private String status_cd;
    private int contractType;
    private String name;
    private String contractNo;
    private long checkinTime;
    private int contractId;

    public int getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(int billAmount) {
        this.billAmount = billAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getDepositBill() {
        return depositBill;
    }

    public void setDepositBill(int depositBill) {
        this.depositBill = depositBill;
    }

    public int getRentBill() {
        return rentBill;
    }

    public void setRentBill(int rentBill) {
        this.rentBill = rentBill;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getLandlord_user_id() {
        return landlord_user_id;
    }

    public void setLandlord_user_id(int landlord_user_id) {
        this.landlord_user_id = landlord_user_id;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public Object getSignedTime() {
        return signedTime;
    }

    public void setSignedTime(Object signedTime) {
        this.signedTime = signedTime;
    }

    public String getStatus_cd() {
        return status_cd;
    }

    public void setStatus_cd(String status_cd) {
        this.status_cd = status_cd;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public long getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(long checkinTime) {
        this.checkinTime = checkinTime;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
}
