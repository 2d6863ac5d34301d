/*
 * Wraps a list of discounted house entries. Each entry is a nested DiscountedListBean holding the
 * discount money and number, the house and project ids, and the name, price, type and rental way,
 * plus a boolean flag. The outer class only stores the list reference it is given, which stays
 * null until setDiscountedList is called. Neither class implements Serializable.
 */
package com.pelmetro.library.bean.outhouse;

import java.util.List;

public class DiscountListBean {

    private List<DiscountedListBean> discountedList;

    public List<DiscountedListBean> getDiscountedList() {
        return discountedList;
    }

    public void setDiscountedList(List<DiscountedListBean> discountedList) {
        this.discountedList = discountedList;
    }

    /**
     * Static nested class, so entries can be created without an outer DiscountListBean instance.
     */
    public static class DiscountedListBean {

        private double discountMoney;
        private double discountNumber;
        private int housingId;
        private int projectId;
        private String houseName;
        private double housePrice;
        private String houseType;
        private String rentalway;

        public boolean isFlagStatus() {
            return flagStatus;
        }

        public void setFlagStatus(boolean flagStatus) {
            this.flagStatus = flagStatus;
        }

        /**
         * Starts false for every new entry and changes only through setFlagStatus; declaring it
         * below its accessors has no effect on how it is initialized.
         */
        private boolean flagStatus = false;

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public double getDiscountNumber() {
            return discountNumber;
        }

        /**
         * Takes an int while the field and the getter use double; the int widens on assignment, so
         * setDiscountNumber(8) makes getDiscountNumber() return 8.0, and no fractional value can
         * be set through this method.
         */
        public void setDiscountNumber(int discountNumber) {
            this.discountNumber = discountNumber;
        }

        public int getHousingId() {
            return housingId;
        }

        public void setHousingId(int housingId) {
            this.housingId = housingId;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public double getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(double housePrice) {
            this.housePrice = housePrice;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getRentalway() {
            return rentalway;
        }

        public void setRentalway(String rentalway) {
            this.rentalway = rentalway;
        }
    }
}
