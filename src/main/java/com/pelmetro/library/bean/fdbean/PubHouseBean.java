/*
 * Wraps an apiResult status (int code plus message) together with a data payload of housingId,
 * token and surplusHouseNum. Nothing here links the code to whether data is present, so callers
 * must check both for null.
 */
package com.pelmetro.library.bean.fdbean;

public class PubHouseBean {

    private PubHouseBean.ApiResultBean apiResult;
    private PubHouseBean.DataBean data;

    public PubHouseBean.ApiResultBean getApiResult() {
        return apiResult;
    }

    public PubHouseBean.DataBean getData() {
        return data;
    }

    public static class ApiResultBean {

        /**
         * A plain int that defaults to 0 when never set. No constants here define which codes
         * count as success.
         */
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class DataBean {

        private int housingId;
        private String token;
        private int surplusHouseNum;

        public int getHousingId() {
            return housingId;
        }

        public String getToken() {
            return token;
        }

        public int getSurplusHouseNum() {
            return surplusHouseNum;
        }
    }
}
