/*
 * Holds a child account's nickname and int user id, both read-only here.
 */
package com.pelmetro.library.bean;

public class UserChildAccountInfoBean {

    private String nickName;
    private int userId;

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }
}
