package com.pelmetro.library.bean;

public class AddchooseTimeBean {

    private AddchooseTimeBean.ApiResultBean apiResult;
    private AddchooseTimeBean.DataBean data;

    public AddchooseTimeBean.ApiResultBean getApiResult() {
        return apiResult;
    }

    public AddchooseTimeBean.DataBean getData() {
        return data;
    }

    public static class ApiResultBean {
    }

    public static class DataBean {
    }
}
