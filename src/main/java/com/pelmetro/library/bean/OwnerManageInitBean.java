/*
 * Carries four lists of name and id pairs: statuses, house or project entries, store entries and
 * category types. Each nested type has the same two fields and getters, and only the outer getters
 * expose the lists.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerManageInitBean {

    private List<OwnerManageInitBean.StatusesBean> statuses;
    private List<OwnerManageInitBean.HouseOrProjectBean> houseOrProject;
    private List<OwnerManageInitBean.FmPowerStoreListBean> fmPowerStoreList;
    private List<OwnerManageInitBean.CategoryTypeBean> categoryType;

    public List<OwnerManageInitBean.StatusesBean> getStatuses() {
        return statuses;
    }

    public List<OwnerManageInitBean.HouseOrProjectBean> getHouseOrProject() {
        return houseOrProject;
    }

    public List<OwnerManageInitBean.FmPowerStoreListBean> getFmPowerStoreList() {
        return fmPowerStoreList;
    }

    public List<OwnerManageInitBean.CategoryTypeBean> getCategoryType() {
        return categoryType;
    }

    /**
     * Three of the four nested types implement Serializable. CategoryTypeBean and the outer class
     * do not, so writing either with Java object serialization throws NotSerializableException.
     */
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

    public static class HouseOrProjectBean implements Serializable {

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

    /**
     * Same fields as the other three nested types, but a separate class.
     */
    public static class CategoryTypeBean {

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
