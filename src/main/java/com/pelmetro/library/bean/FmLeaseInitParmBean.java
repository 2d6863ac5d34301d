/*
 * Carries four option lists: expiry times, statuses, users and stores, each entry a small
 * Serializable type with an id and a name. The outer class itself is not Serializable, so Java
 * serialization can carry single entries but not the whole set. Getters return the stored lists
 * themselves.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class FmLeaseInitParmBean {

    private List<FmLeaseInitParmBean.ExprTimeBean> exprTime;
    private List<FmLeaseInitParmBean.StatusesBean> statuses;
    private List<FmLeaseInitParmBean.FmUserListBean> fmUserList;
    private List<FmLeaseInitParmBean.FmPowerStoreListBean> fmPowerStoreList;

    public List<FmLeaseInitParmBean.ExprTimeBean> getExprTime() {
        return exprTime;
    }

    public List<FmLeaseInitParmBean.StatusesBean> getStatuses() {
        return statuses;
    }

    public List<FmLeaseInitParmBean.FmUserListBean> getFmUserList() {
        return fmUserList;
    }

    public List<FmLeaseInitParmBean.FmPowerStoreListBean> getFmPowerStoreList() {
        return fmPowerStoreList;
    }

    /**
     * StatusesBean and ExprTimeBean have the same two fields, and FmPowerStoreListBean has the
     * same pair. They are still distinct types, so a list of one can't be assigned to a variable
     * typed for another.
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

    public static class FmUserListBean implements Serializable {

        /**
         * Users carry both realName and nickName, and either can be null when the source omits it.
         */
        private String realName;
        private String nickName;
        private int id;

        public String getRealName() {
            return realName;
        }

        public String getNickName() {
            return nickName;
        }

        public int getId() {
            return id;
        }
    }

    public static class ExprTimeBean implements Serializable {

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

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
