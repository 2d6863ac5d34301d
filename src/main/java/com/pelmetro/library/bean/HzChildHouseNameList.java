/*
 * A mutable record of an int house id with a premium fee and premiemRate kept as strings. Each
 * setter stores its argument unchanged, so null or non-numeric text is accepted, and any parsing
 * falls to the reader.
 */
package com.pelmetro.library.bean;

public class HzChildHouseNameList {

    private int houseId;
    private String premiumFee;
    private String premiemRate;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getPremiumFee() {
        return premiumFee;
    }

    public void setPremiumFee(String premiumFee) {
        this.premiumFee = premiumFee;
    }

    public String getPremiemRate() {
        return premiemRate;
    }

    public void setPremiemRate(String premiemRate) {
        this.premiemRate = premiemRate;
    }
}
