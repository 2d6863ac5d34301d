/*
 * Pairs a result record with a data record. The result record holds an int code and a message. The
 * data record holds a token string and three int values. Both nested types are static and reached
 * only through the outer getters, which return null for any part that was never assigned.
 */
package com.pelmetro.library.bean;

public class PubHzBean {

    private PubHzBean.ApiResultBean apiResult;
    private PubHzBean.DataBean data;

    public PubHzBean.ApiResultBean getApiResult() {
        return apiResult;
    }

    public PubHzBean.DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private int houseId;
        private int groupId;
        private int surplusHouseNum;

        public String getToken() {
            return token;
        }

        public int getHouseId() {
            return houseId;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getSurplusHouseNum() {
            return surplusHouseNum;
        }
    }

    public static class ApiResultBean {

        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
