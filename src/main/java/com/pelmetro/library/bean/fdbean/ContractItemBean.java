/*
 * Holds one contract record: identifiers, party and housing fields, amounts, dates, and a costlist
 * of CostList entries recording charges against the contract. Setters store values and getters
 * return them unchanged, with no validation. toString flattens every field into one string,
 * including each CostList through its own toString. Unlike ContractBean and ContractSignBean,
 * neither class here implements Serializable, so as written their instances cannot go through Java
 * object serialization.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class ContractItemBean {

    /**
     * checkinTime is a String while create_date is a long, so comparing or sorting by these two
     * dates needs a conversion step first.
     */
    private String checkinTime;
    private String contractNo;
    private String contractType;
    private String title;
    /**
     * userId, landlord_user_id, contractId and housingId are int and default to 0 when unset, so
     * this class cannot tell a 0 from a missing id.
     */
    private int userId;
    private int landlord_user_id;
    private String housingNumber;
    /**
     * billAmount, earnestMoney, billDeposit and allAmount are Strings, so any sum or comparison
     * must parse them first. Parsing fails on null or non-numeric text. CostList.billAmount, by
     * contrast, is an int.
     */
    private String billAmount;
    private String earnestMoney;
    private String statusId;
    private int contractId;
    private String name;
    private int housingId;
    private String contractCycle;
    /**
     * create_date is a long, wide enough for a millisecond timestamp, and toString prints it as a
     * bare number.
     */
    private long create_date;
    private String billDeposit;
    private String status;
    private String phone;
    private String avatar;

    /**
     * allAmount is only stored. Nothing adds up the costlist entries into it, so the two can
     * disagree.
     */
    private String allAmount;//总计费用

    /**
     * Stored and returned by reference, and null until set. In that case toString prints "null".
     */
    private List<CostList> costlist;//费用记录

    public List<CostList> getCostlist() {
        return costlist;
    }

    public void setCostlist(List<CostList> costlist) {
        this.costlist = costlist;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setLandlord_user_id(int landlord_user_id) {
        this.landlord_user_id = landlord_user_id;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public void setContractCycle(String contractCycle) {
        this.contractCycle = contractCycle;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public void setBillDeposit(String billDeposit) {
        this.billDeposit = billDeposit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractType() {
        return contractType;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public int getLandlord_user_id() {
        return landlord_user_id;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public String getStatusId() {
        return statusId;
    }

    public int getContractId() {
        return contractId;
    }

    public String getName() {
        return name;
    }

    public int getHousingId() {
        return housingId;
    }

    public String getContractCycle() {
        return contractCycle;
    }

    public long getCreate_date() {
        return create_date;
    }

    public String getBillDeposit() {
        return billDeposit;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // String fields print as name='value', so a null String shows as 'null' in quotes, while
        // int and long fields print bare. The output suits logs and is not meant to be parsed
        // back.
        return "ContractItemBean{" +
                "checkinTime='" + checkinTime + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", contractType='" + contractType + '\'' +
                ", title='" + title + '\'' +
                ", userId=" + userId +
                ", landlord_user_id=" + landlord_user_id +
                ", housingNumber='" + housingNumber + '\'' +
                ", billAmount='" + billAmount + '\'' +
                ", earnestMoney='" + earnestMoney + '\'' +
                ", statusId='" + statusId + '\'' +
                ", contractId=" + contractId +
                ", name='" + name + '\'' +
                ", housingId=" + housingId +
                ", contractCycle='" + contractCycle + '\'' +
                ", create_date=" + create_date +
                ", billDeposit='" + billDeposit + '\'' +
                ", status='" + status + '\'' +
                ", phone='" + phone + '\'' +
                ", avatar='" + avatar + '\'' +
                ", allAmount='" + allAmount + '\'' +
                ", costlist=" + costlist +
                '}';
    }


    /**
     * A static nested class, so entries exist independently of a ContractItemBean. Its contractNo
     * and contractId repeat the parent's keys and are not checked against them.
     */
    public static  class CostList{

        private String createDate;
        private String detail;
        /**
         * operType and detail are free-form Strings, and no set of allowed values is enforced
         * here.
         */
        private String operType;
        /**
         * accountId, id, contractId and billAmount are int and default to 0, so an unset entry
         * shows billAmount=0 in toString.
         */
        private int accountId;
        private int id;
        private String contractNo;
        private int contractId;
        private int billAmount;

        @Override
        public String toString() {
            // Lists each field in declaration order. With nothing set, the result is
            // CostList{createDate='null', detail='null', operType='null', accountId=0, id=0,
            // contractNo='null', contractId=0, billAmount=0}.
            return "CostList{" +
                    "createDate='" + createDate + '\'' +
                    ", detail='" + detail + '\'' +
                    ", operType='" + operType + '\'' +
                    ", accountId=" + accountId +
                    ", id=" + id +
                    ", contractNo='" + contractNo + '\'' +
                    ", contractId=" + contractId +
                    ", billAmount=" + billAmount +
                    '}';
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getOperType() {
            return operType;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public int getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(int billAmount) {
            this.billAmount = billAmount;
        }
    }
}
