/*
 * Lists a project's published houses, each with an id, an alias, a rent and a configuration count
 * string.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class AlreadyPubedHouseBean {

    private List<AlreadyPubedHouseBean.ListBean> projectHouses;

    public List<AlreadyPubedHouseBean.ListBean> getProjectHouses() {
        return projectHouses;
    }

    /**
     * Only this entry type is Serializable, so a single row can be serialized while the outer
     * wrapper cannot; billRent is an int and holds no fractional part.
     */
    public static class ListBean implements Serializable {

        private int houseId;
        private String housingAliases;
        private int billRent;
        private String configNum;

        public int getHouseId() {
            return houseId;
        }

        public String getHousingAliases() {
            return housingAliases;
        }

        public int getBillRent() {
            return billRent;
        }

        public String getConfigNum() {
            return configNum;
        }
    }
}
