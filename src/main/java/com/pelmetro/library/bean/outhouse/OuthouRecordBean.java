/*
 * Holds an int total named allCharger and a list of record rows, each with a status code, name,
 * signleNum, bean, amount and creation time.
 */
package com.pelmetro.library.bean.outhouse;

import java.util.List;

public class OuthouRecordBean {

    private int allCharger;
    private List<OuthouRecordBean.ResultListBean> resultList;

    public int getAllCharger() {
        return allCharger;
    }

    public List<OuthouRecordBean.ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {

        private int status;
        private String name;
        private String signleNum;
        private String bean;
        /**
         * amount is a String, unlike the int total above, so summing rows needs parsing first.
         */
        private String amount;
        /**
         * createDate is a long, so values beyond the int range fit.
         */
        private long createDate;

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getSignleNum() {
            return signleNum;
        }

        public String getBean() {
            return bean;
        }

        public String getAmount() {
            return amount;
        }

        public long getCreateDate() {
            return createDate;
        }
    }
}
