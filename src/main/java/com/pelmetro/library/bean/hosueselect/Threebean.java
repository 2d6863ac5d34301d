/*
 * Serializable holder of one String, str, set through the one-argument constructor or setStr and
 * null otherwise.
 */
package com.pelmetro.library.bean.hosueselect;

import java.io.Serializable;

public class Threebean implements Serializable {
    private String str;

    public Threebean(String str) {
        this.str = str;
    }

    public Threebean() {
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
