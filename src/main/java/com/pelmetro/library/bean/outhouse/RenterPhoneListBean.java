/*
 * Holds two int summary values, allConsume and recordNum, and a list of detail rows, each with a
 * phone, status code, amount, demand text and creation time.
 */
package com.pelmetro.library.bean.outhouse;

import java.util.List;

public class RenterPhoneListBean {

    /**
     * The summary values are stored as given. Nothing here recomputes them from detailList, so
     * they can differ from that list's contents.
     */
    private int allConsume;
    private int recordNum;
    private List<RenterPhoneListBean.DetailListBean> detailList;

    public int getAllConsume() {
        return allConsume;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public List<RenterPhoneListBean.DetailListBean> getDetailList() {
        return detailList;
    }

    public static class DetailListBean {

        private String userPhone;
        /**
         * flagStatus is the only detail field with a setter, and it starts false.
         */
        private boolean flagStatus;
        private int id;
        private int statusCode;
        private int amount;
        private String demand;
        private long createDate;

        public String getUserPhone() {
            return userPhone;
        }

        public boolean isFlagStatus() {
            return flagStatus;
        }

        public void setFlagStatus(boolean flagStatus) {
            this.flagStatus = flagStatus;
        }

        public int getId() {
            return id;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public int getAmount() {
            return amount;
        }

        public String getDemand() {
            return demand;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
