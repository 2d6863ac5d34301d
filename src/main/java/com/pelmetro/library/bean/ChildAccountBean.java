/*
 * Serializable holder of a user name, a password, an int user id and a tag, each read and written
 * through plain accessors with no checks.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class ChildAccountBean implements Serializable {

    private String easemobUserName;
    private int user_id;
    /**
     * Not transient, so this string is written along with the object whenever it is serialized.
     */
    private String easemobPassword;
    private String tag;


    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getEasemobPassword() {
        return easemobPassword;
    }

    public void setEasemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
