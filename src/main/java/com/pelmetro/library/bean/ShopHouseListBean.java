/*
 * One house row holding community and house names, an amount kept as a String, and a flag.
 */
package com.pelmetro.library.bean;

public class ShopHouseListBean {

    /**
     * The only field with a setter, so callers can toggle it on an existing row; it starts as
     * false.
     */
    private boolean flagStatus;
    private int houseId;
    private String communityName;
    private String houseName;
    private String billAmount;

    public boolean isFlagStatus() {
        return flagStatus;
    }

    public void setFlagStatus(boolean flagStatus) {
        this.flagStatus = flagStatus;
    }

    public int getHouseId() {
        return houseId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getBillAmount() {
        return billAmount;
    }
}
