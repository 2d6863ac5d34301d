/*
 * Holds a list of house entries, each with a name, message text, amount, status code and id, all
 * read through getters.
 */
package com.pelmetro.library.bean.outhouse;

import java.util.List;

public class FishHouListBean {

    private List<FishHouListBean.DataListBean> dataList;

    public List<FishHouListBean.DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String houseName;
        private String pushMsg;
        private double bill_amount;
        private int rental_status;
        /**
         * flagStatus is the only field here with a setter, so it is the one value callers can
         * change after an entry is filled; it starts false.
         */
        private boolean flagStatus;
        private int id;

        public String getHouseName() {
            return houseName;
        }

        public String getPushMsg() {
            return pushMsg;
        }

        public double getBill_amount() {
            return bill_amount;
        }

        public int getRental_status() {
            return rental_status;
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
    }
}
