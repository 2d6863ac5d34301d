/*
 * Base type that holds three related house objects and an isRent flag. All four fields are public,
 * so they can be changed without going through the setters. The no-arg constructor leaves isRent
 * false and every house reference null, while BaseShopBean(true) sets only the flag.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;

public class BaseShopBean implements Serializable {
    public DisHouseBean disHouse;
    public RentHouseBean rentHouse;
    public CenHouseBean cenHouse;
    public boolean isRent;

    public boolean isRent() {
        return isRent;
    }

    public void setRent(boolean rent) {
        isRent = rent;
    }

    public BaseShopBean(boolean rent) {
        isRent = rent;
    }

    public BaseShopBean() {

    }

    public DisHouseBean getDisHouse() {
        return disHouse;
    }

    public void setDisHouse(DisHouseBean disHouse) {
        this.disHouse = disHouse;
    }

    public RentHouseBean getRentHouse() {
        return rentHouse;
    }

    public void setRentHouse(RentHouseBean rentHouse) {
        this.rentHouse = rentHouse;
    }

    public CenHouseBean getCenHouse() {
        return cenHouse;
    }

    public void setCenHouse(CenHouseBean cenHouse) {
        this.cenHouse = cenHouse;
    }
}
