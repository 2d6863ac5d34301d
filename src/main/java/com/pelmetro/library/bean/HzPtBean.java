/*
 * Serializable pair of an int house id and a string psId, set and read through plain accessors
 * with no checks.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class HzPtBean implements Serializable{
    private int houseId;
    private String psId;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }
}
