package com.pelmetro.library.bean;

public class UserChildAccountInfoBean {

    private String nickName;
    private String userId;

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }
}
