/*
 * Groups three lists of name and id pairs, and each list's pairs are held in their own nested
 * class with the same two fields. The outer class and all three nested classes implement
 * Serializable, which Java serialization needs for every object reached through the lists. None of
 * them declares a serialVersionUID, so the JVM derives one from the class shape, and adding or
 * removing a field changes it.
 */
package com.pelmetro.library.bean.lease;

import java.io.Serializable;
import java.util.List;

public class FmDisCommutiyStatusBean implements Serializable {

    /**
     * Unset lists stay null, not empty.
     */
    private List<FmDisCommutiyStatusBean.CommunityBean> community;
    private List<FmDisCommutiyStatusBean.StatusesBean> statuses;
    private List<FmDisCommutiyStatusBean.FmPowerStoreListBean> fmPowerStoreList;

    public List<FmDisCommutiyStatusBean.CommunityBean> getCommunity() {
        return community;
    }

    public List<FmDisCommutiyStatusBean.StatusesBean> getStatuses() {
        return statuses;
    }

    public List<FmDisCommutiyStatusBean.FmPowerStoreListBean> getFmPowerStoreList() {
        return fmPowerStoreList;
    }

    public static class CommunityBean implements Serializable {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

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
