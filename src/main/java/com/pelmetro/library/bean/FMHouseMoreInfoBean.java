/*
 * Holds one house's responsible-person details, a list of sign items and a single cost entry.
 * Three parallel groups of name, phone and id exist: one unprefixed and two prefixed out and get.
 * Each group is read and written independently, with no link between them. Each nested
 * FmHouseSignItemListBean row carries one amount, and the outer class does not total them. Every
 * accessor only reads or writes its own field.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FMHouseMoreInfoBean implements Serializable {

    private String houseManager;
    private String housePhone;
    /**
     * Ids default to 0, so 0 here or in the other two id fields means unset unless a caller
     * assigned it.
     */
    private int distributionHouseManagerId;
    //离职交房负责人姓名
    private String outHouseManager;
    //离职交房负责人电话
    private String outHousePhone;
    //交房负责人id
    private int outhouseManagerId;
    //接房负责人姓名
    private String getHouseManager;
    //接房负责人电话
    private String getHousePhone;
    //接房负责人id
    private int gethouseManagerId;
    /**
     * Null until set. The getter hands back this same list object, so changes a caller makes to it
     * are seen by the bean.
     */
    private List<FmHouseSignItemListBean> fmSignItemList;
    /**
     * Starts as an empty string, so getStartTime returns "" rather than null on a fresh instance.
     * endTime below still starts as null, so checks on the two must handle both cases.
     */
    private String startTime = "";
    private String endTime;
    /**
     * Explicitly 0, which is the same as the int default.
     */
    private int costId = 0;
    /**
     * Money is a String here, not a number, so callers must parse it before doing arithmetic.
     */
    private String costMoney;

    public String getHouseManager() {
        return houseManager;
    }

    public void setHouseManager(String houseManager) {
        this.houseManager = houseManager;
    }

    public String getHousePhone() {
        return housePhone;
    }

    public void setHousePhone(String housePhone) {
        this.housePhone = housePhone;
    }

    public int getDistributionHouseManagerId() {
        return distributionHouseManagerId;
    }

    public void setDistributionHouseManagerId(int distributionHouseManagerId) {
        this.distributionHouseManagerId = distributionHouseManagerId;
    }

    public List<FmHouseSignItemListBean> getFmSignItemList() {
        return fmSignItemList;
    }

    public void setFmSignItemList(List<FmHouseSignItemListBean> fmSignItemList) {
        this.fmSignItemList = fmSignItemList;
    }

    public String getOutHouseManager() {
        return outHouseManager;
    }

    public void setOutHouseManager(String outHouseManager) {
        this.outHouseManager = outHouseManager;
    }

    public String getOutHousePhone() {
        return outHousePhone;
    }

    public void setOutHousePhone(String outHousePhone) {
        this.outHousePhone = outHousePhone;
    }

    public String getGetHouseManager() {
        return getHouseManager;
    }

    public void setGetHouseManager(String getHouseManager) {
        this.getHouseManager = getHouseManager;
    }

    public String getGetHousePhone() {
        return getHousePhone;
    }

    public void setGetHousePhone(String getHousePhone) {
        this.getHousePhone = getHousePhone;
    }

    public int getOuthouseManagerId() {
        return outhouseManagerId;
    }

    public void setOuthouseManagerId(int outhouseManagerId) {
        this.outhouseManagerId = outhouseManagerId;
    }

    public int getGethouseManagerId() {
        return gethouseManagerId;
    }

    public void setGethouseManagerId(int gethouseManagerId) {
        this.gethouseManagerId = gethouseManagerId;
    }

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    /**
     * Serializable like its outer class, which is needed because the outer list holds these rows
     * and Java serialization writes each one.
     */
    public static class FmHouseSignItemListBean implements Serializable {

        private String title;
        /**
         * Stored as a double, so sums over several rows can pick up binary rounding: for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double amountReceivable;
        private int id;
        private int receivablesWay;
        private int signId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReceivablesWay() {
            return receivablesWay;
        }

        public void setReceivablesWay(int receivablesWay) {
            this.receivablesWay = receivablesWay;
        }

        public int getSignId() {
            return signId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }
    }
}
