/*
 * Holds a list of contracts, each a MyContractsBean carrying address parts, tenant contact, rent,
 * dates, status and several int ids. Every member is a getter over a private field, so values
 * arrive only by direct field filling. getMyContracts returns the stored list itself, not a copy.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FmContractBean {

    private List<FmContractBean.MyContractsBean> myContracts;

    public List<FmContractBean.MyContractsBean> getMyContracts() {
        return myContracts;
    }

    public static class MyContractsBean {

        private String community;
        private String ban;
        private String unitNumber;
        private String houseNumber;
        private String housingAliases;
        private int projectId;
        /**
         * isReward and applyStatus are ints that stay 0 when the source omits them, so an absent
         * value reads the same as an explicit 0.
         */
        private int isReward;
        private String userName;
        private String userPhone;
        private double billRent;
        /**
         * applyDate is a long while startDate and endDate are Strings, so comparing or sorting
         * across the two kinds needs a conversion first.
         */
        private long applyDate;
        private String startDate;
        private String endDate;
        private int applyStatus;
        private int contractId;
        private int roomId;
        private int houseId;

        public String getCommunity() {
            return community;
        }

        public String getBan() {
            return ban;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getHousingAliases() {
            return housingAliases;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getIsReward() {
            return isReward;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public double getBillRent() {
            return billRent;
        }

        public long getApplyDate() {
            return applyDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getContractId() {
            return contractId;
        }

        public int getRoomId() {
            return roomId;
        }

        public int getHouseId() {
            return houseId;
        }
    }
}
