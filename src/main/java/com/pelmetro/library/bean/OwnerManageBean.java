/*
 * Models a main record with an id, an examine status and a rental way, each a bare int, plus a
 * list of nested contract entries. Both classes are plain data holders that implement Serializable
 * and only store and return what their setters receive. The nested OwnerContractsBean gathers
 * owner details, money amounts, lease times and status fields for one contract. No method checks
 * ranges, relates one field to another or computes a value.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerManageBean implements Serializable{

    /**
     * Unset int fields read as 0, so a caller cannot tell an unset value from an explicit 0.
     */
    private int mainContractId;
    private int examineStatus;

    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
    }

    /**
     * Declared after its accessors. Field order in a Java class has no effect on behaviour.
     */
    private int rentalWay;
    private List<OwnerContractsBean> ownerContracts;

    /**
     * Returns the stored list reference, not a copy. It stays null until setOwnerContracts is
     * called.
     */
    public List<OwnerContractsBean> getOwnerContracts() {
        return ownerContracts;
    }

    public void setOwnerContracts(List<OwnerContractsBean> ownerContracts) {
        this.ownerContracts = ownerContracts;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public int getMainContractId() {
        return mainContractId;
    }

    public void setMainContractId(int mainContractId) {
        this.mainContractId = mainContractId;
    }

    /**
     * Static nested, so instances need no enclosing OwnerManageBean and can be built and
     * serialized on their own.
     */
    public static class OwnerContractsBean implements Serializable{

        private int categoryType;

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        /**
         * checkContractId, fkId and id are separate ints. Nothing checks that they are distinct or
         * non-zero.
         */
        private int checkContractId;
        /**
         * statusStr and statusCd are set independently, and nothing keeps the text in step with
         * the numeric code.
         */
        private String statusStr;
        private String ownerCardId;
        private String remarks;
        /**
         * depositMoney and rentMoney are doubles, so totals summed from them can carry binary
         * rounding error.
         */
        private double depositMoney;
        private int fkId;
        private String fkName;
        private int id;
        /**
         * Lease times are raw longs with no unit conversion. Nothing checks that leaseStartTime
         * comes before leaseEndTime.
         */
        private long leaseEndTime;
        private long leaseStartTime;
        private String ownerName;
        private String ownerPhone;
        /**
         * payMethod is a free String here, while the other status-like values in this class are
         * ints. No value is checked against a set.
         */
        private String payMethod;
        private double rentMoney;
        private int statusCd;

        public int getCheckContractId() {
            return checkContractId;
        }

        public void setCheckContractId(int checkContractId) {
            this.checkContractId = checkContractId;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getOwnerCardId() {
            return ownerCardId;
        }

        public void setOwnerCardId(String ownerCardId) {
            this.ownerCardId = ownerCardId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(double depositMoney) {
            this.depositMoney = depositMoney;
        }

        public int getFkId() {
            return fkId;
        }

        public void setFkId(int fkId) {
            this.fkId = fkId;
        }

        public String getFkName() {
            return fkName;
        }

        public void setFkName(String fkName) {
            this.fkName = fkName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getLeaseEndTime() {
            return leaseEndTime;
        }

        public void setLeaseEndTime(long leaseEndTime) {
            this.leaseEndTime = leaseEndTime;
        }

        public long getLeaseStartTime() {
            return leaseStartTime;
        }

        public void setLeaseStartTime(long leaseStartTime) {
            this.leaseStartTime = leaseStartTime;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public double getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(double rentMoney) {
            this.rentMoney = rentMoney;
        }

        public int getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(int statusCd) {
            this.statusCd = statusCd;
        }
    }
}
