/*
 * Serializable holder of house counts, flags, a grade, a product code, a points total and one
 * nested CurrentReceiveBean, all set and read through accessors with no logic. Nothing is computed
 * here; for example surplusHouseNum is not derived from totalHouseNum, so any relation between
 * them comes from the code that sets them.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class CurrentReceivesBean implements Serializable {

    private int isShowTelePhone;
    private int surplusHouseNum;
    private int totalHouseNum;
    /**
     * A String, unlike the int flag above, so callers read it with a different type from
     * isShowTelePhone.
     */
    private String isMessagePurchase;
    private int vipGrade;
    private String productNo;
    /**
     * Null until setCurrentReceive runs, so readers of getCurrentReceive need a null check before
     * use.
     */
    private CurrentReceiveBean currentReceive;
    private int pointsAmount;
    /**
     * Public and without accessors, unlike every other field here, so it is read and written
     * directly.
     */
    public int surplusServiceDay;

    public int getIsShowTelePhone() {
        return isShowTelePhone;
    }

    public void setIsShowTelePhone(int isShowTelePhone) {
        this.isShowTelePhone = isShowTelePhone;
    }

    public int getSurplusHouseNum() {
        return surplusHouseNum;
    }

    public void setSurplusHouseNum(int surplusHouseNum) {
        this.surplusHouseNum = surplusHouseNum;
    }

    public int getTotalHouseNum() {
        return totalHouseNum;
    }

    public void setTotalHouseNum(int totalHouseNum) {
        this.totalHouseNum = totalHouseNum;
    }

    public String getIsMessagePurchase() {
        return isMessagePurchase;
    }

    public void setIsMessagePurchase(String isMessagePurchase) {
        this.isMessagePurchase = isMessagePurchase;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public CurrentReceiveBean getCurrentReceive() {
        return currentReceive;
    }

    public void setCurrentReceive(CurrentReceiveBean currentReceive) {
        this.currentReceive = currentReceive;
    }

    /**
     * Implements Serializable because the outer object holds one; serializing a
     * CurrentReceivesBean with a non-null currentReceive would otherwise throw
     * NotSerializableException.
     */
    public static class CurrentReceiveBean implements Serializable {

        private int isReceive;
        /**
         * Stored as a long and 0 when unset.
         */
        private long receiveDate;
        private int receiveNum;
        private int receivePoints;

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public long getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(long receiveDate) {
            this.receiveDate = receiveDate;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public int getReceivePoints() {
            return receivePoints;
        }

        public void setReceivePoints(int receivePoints) {
            this.receivePoints = receivePoints;
        }
    }

    public int getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(int pointsAmount) {
        this.pointsAmount = pointsAmount;
    }
}
