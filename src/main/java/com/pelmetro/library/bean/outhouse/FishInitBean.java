/*
 * Carries an int status and a msg string; when unset, they read as 0 and null.
 */
package com.pelmetro.library.bean.outhouse;

import java.io.Serializable;

public class FishInitBean implements Serializable {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
