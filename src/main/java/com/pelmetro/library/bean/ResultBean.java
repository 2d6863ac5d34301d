/*
 * Generic envelope that pairs an ApiResult status block with a payload of type T.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

/**
 * 接口返回的统一格式：apiResult 为请求结果（code 0 成功，2211 账号在其他地点登录），data 为数据
 */
public class ResultBean<T> implements Serializable {

    private ApiResult apiResult;
    /**
     * Serializing a ResultBean also serializes data, so a non-null payload must be Serializable at
     * runtime or serialization throws NotSerializableException.
     */
    private T data;

    public ApiResult getApiResult() {
        return apiResult;
    }

    public T getData() {
        return data;
    }

    /**
     * code, success and onlyLogin are independent fields; nothing here derives success from code.
     */
    public static class ApiResult implements Serializable {
        private int code;
        private String message;
        private boolean success;
        private boolean onlyLogin;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean isOnlyLogin() {
            return onlyLogin;
        }
    }
}
