/*
 * Pairs an API result code and message with an int data value; an unset data reads 0, which cannot
 * be told apart from a real zero.
 */
package com.pelmetro.library.bean;

public class AddUpRuleBean {

    private AddUpRuleBean.ApiResultBean apiResult;
    private int data;

    public AddUpRuleBean.ApiResultBean getApiResult() {
        return apiResult;
    }

    public int getData() {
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
}
