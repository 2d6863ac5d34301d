/*
 * Holds a repair manager's nickname, phone and int user id; no code here assigns them, so unfilled
 * values stay null or 0.
 */
package com.pelmetro.library.bean;

public class RepairManagerBean {

    private String nickName;
    private String userPhone;
    private int userId;

    public String getNickName() {
        return nickName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public int getUserId() {
        return userId;
    }
}
