/*
 * Pairs an API result code and message with a data part that holds a list of strings.
 */
package com.pelmetro.library.bean;

import java.util.List;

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

        /**
         * getList returns null rather than an empty list when no list is set, so callers must
         * check it before iterating.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
