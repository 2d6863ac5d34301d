/*
 * Flat envelope for a second response style, with the status fields sitting beside data at the top
 * level instead of inside a nested ApiResult; success is stored apart from code, and neither is
 * computed from the other here.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

/**
 * SaaS 接口返回的统一格式：code 200 成功，msg 为提示信息，data 为数据
 */
public class ResultSaasBean<T> implements Serializable {

    private int code;
    private String msg;
    private boolean success;
    private boolean onlyLogin;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isOnlyLogin() {
        return onlyLogin;
    }

    public T getData() {
        return data;
    }
}
