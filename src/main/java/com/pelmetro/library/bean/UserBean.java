/*
 * Serializable record of the logged-in account, plus one static permission list shared across the
 * whole process.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录用户信息，登录后以 json 存入 PrefUtils 的 "USER"
 */
public class UserBean implements Serializable {

    private String tag;
    private String nickName;
    private String password;
    private String phone;
    private String easemobUserName;
    private String easemobPassword;
    private String user_id;
    private String avatar;
    /**
     * nickName, password, avatar and userRole have setters but no getters in this class, so
     * outside code can write these values but not read them back through this type.
     */
    private String userRole;
    /**
     * 当前账号的权限集合
     */
    private static List<String> myPermission = new ArrayList<>();

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public String getEasemobPassword() {
        return easemobPassword;
    }

    public void setEasemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    /**
     * Returns the live shared list, so adding to it changes the permissions seen by every caller.
     */
    public static List<String> getMyPermission() {
        return myPermission;
    }

    /**
     * Replaces the shared reference outright; passing null makes getMyPermission return null.
     */
    public static void setMyPermission(List<String> myPermission) {
        UserBean.myPermission = myPermission;
    }
}
