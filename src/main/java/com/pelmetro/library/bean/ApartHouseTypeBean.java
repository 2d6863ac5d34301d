/*
 * Holds a list of house types, each with a rent amount, a house id and alias text; values are only
 * stored and returned.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 房型列表 *
 */

public class ApartHouseTypeBean implements Serializable {
    public List<TypeBean> getProjectHouses() {
        return projectHouses;
    }

    public void setProjectHouses(List<TypeBean> projectHouses) {
        this.projectHouses = projectHouses;
    }

    /**
     * Stays null until set, and the getter returns the same list object the setter stored.
     */
    private List<TypeBean> projectHouses;

    /**
     * Declared without static, so each TypeBean belongs to an enclosing ApartHouseTypeBean and is
     * made with outer.new TypeBean(); serializing one also writes that enclosing instance.
     */
    public class TypeBean implements Serializable {
        private int billRent;
        private int houseId;
        private String housingAliases;

        public int getBillRent() {
            return billRent;
        }

        public void setBillRent(int billRent) {
            this.billRent = billRent;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getHousingAliases() {
            return housingAliases;
        }

        public void setHousingAliases(String housingAliases) {
            this.housingAliases = housingAliases;
        }
    }
}
