/*
 * Holds one avatar string for a user, null until filled.
 */
package com.pelmetro.library.bean.fdbean;

public class EasyRobotUserBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
