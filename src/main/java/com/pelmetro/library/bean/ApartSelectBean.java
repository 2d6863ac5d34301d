/*
 * Bundles three lists: houses with an alias and an id, statuses with a name and an id, and
 * fmPowerStoreList entries with a name and an id. The outer class and all nested types implement
 * Serializable, because Java serialization throws NotSerializableException on any reachable object
 * that is not.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class ApartSelectBean implements Serializable {

    private List<ApartSelectBean.HousesBean> houses;
    private List<ApartSelectBean.StatusesBean> statuses;
    private List<ApartSelectBean.FmPowerStoreListBean> fmPowerStoreList;

    public List<ApartSelectBean.HousesBean> getHouses() {
        return houses;
    }

    public List<ApartSelectBean.StatusesBean> getStatuses() {
        return statuses;
    }

    public List<ApartSelectBean.FmPowerStoreListBean> getFmPowerStoreList() {
        return fmPowerStoreList;
    }

    public static class HousesBean implements Serializable {

        private String housingAliases;
        private int houseId;

        public String getHousingAliases() {
            return housingAliases;
        }

        public int getHouseId() {
            return houseId;
        }
    }

    /**
     * StatusesBean and FmPowerStoreListBean hold the same name and id pair, but they are separate
     * types, so an entry of one cannot be placed in the other's list.
     */
    public static class StatusesBean implements Serializable {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    public static class FmPowerStoreListBean implements Serializable {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
