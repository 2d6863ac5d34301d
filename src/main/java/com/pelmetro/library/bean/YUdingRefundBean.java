/*
 * Wraps one EarnestInfoBean that describes a refund on a reservation: property location, customer
 * name and phone, reserve and signing dates, amounts, remarks and a refund number. Nothing here
 * assigns any field, so an unfilled earnestInfo is null and callers must check it before reading.
 */
package com.pelmetro.library.bean;

public class YUdingRefundBean {

    private YUdingRefundBean.EarnestInfoBean earnestInfo;

    public YUdingRefundBean.EarnestInfoBean getEarnestInfo() {
        return earnestInfo;
    }

    public static class EarnestInfoBean {

        private String picUrl;
        private String community;
        private String ban;
        private String unitNumber;
        private String houseNumber;
        private String userName;
        private String userPhone;
        /**
         * reserveDate is a long while reserveTime is a String, so the day and the time slot arrive
         * in different forms; this class does not combine them.
         */
        private long reserveDate;
        private String reserveTime;
        /**
         * refundAmount and billAmount are separate doubles; nothing here checks that one does not
         * exceed the other.
         */
        private double refundAmount;
        private long signingDate;
        private double billAmount;
        private String orderRemarks;
        private String refundNo;

        public String getPicUrl() {
            return picUrl;
        }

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

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public long getReserveDate() {
            return reserveDate;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public long getSigningDate() {
            return signingDate;
        }

        public double getBillAmount() {
            return billAmount;
        }

        public String getOrderRemarks() {
            return orderRemarks;
        }

        public String getRefundNo() {
            return refundNo;
        }
    }
}
