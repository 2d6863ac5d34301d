/*
 * Bundles four lookup lists: user status, user source, house status and house type, each made of
 * id and name entries. Three of the entry types are read-only. The house-type entry adds a mutable
 * selected flag, which lets a screen record picks on the same objects it displays. Lists are null
 * until filled, and ids default to 0.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class HoldHouseAddInitBean {

    private List<HoldHouseAddInitBean.UserStatusListBean> userStatusList;
    private List<HoldHouseAddInitBean.UserSourceListBean> userSourceList;
    private List<HoldHouseAddInitBean.HouseStatusListBean> houseStatusList;
    private List<HoldHouseAddInitBean.HouseTypeListBean> houseTypeList;

    public List<HoldHouseAddInitBean.UserStatusListBean> getUserStatusList() {
        return userStatusList;
    }

    public List<HoldHouseAddInitBean.UserSourceListBean> getUserSourceList() {
        return userSourceList;
    }

    public List<HoldHouseAddInitBean.HouseStatusListBean> getHouseStatusList() {
        return houseStatusList;
    }

    public List<HoldHouseAddInitBean.HouseTypeListBean> getHouseTypeList() {
        return houseTypeList;
    }

    /**
     * The three id-and-name entry types are separate classes with the same shape, so an entry from
     * one list cannot be passed where another type is expected.
     */
    public static class UserStatusListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class UserSourceListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class HouseStatusListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Only this entry type has a setter. selected starts false and setSelected changes it in
     * place, so every holder of a reference to the same entry sees the change.
     */
    public static class HouseTypeListBean {

        private String name;
        private boolean selected;
        private int id;

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }
    }
}
