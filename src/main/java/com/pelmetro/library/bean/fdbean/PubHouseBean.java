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
    }

    public static class DataBean {
    }
}
