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

        private int houseId;
        private int groupId;
        private String token;
        private int surplusHouseNum;

        public int getHouseId() {
            return houseId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getToken() {
            return token;
        }

        public int getSurplusHouseNum() {
            return surplusHouseNum;
        }
    }

    public static class ApiResultBean {
    }
}
