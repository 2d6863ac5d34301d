/*
 * Holds three id-and-name lookup lists, for user status, user source and current user id, as
 * read-only nested types. An id reads 0 when none was assigned, and the lists stay null until
 * filled.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class HoldHouseConditionInitBean {

    private List<HoldHouseConditionInitBean.UserStatusListBean> userStatusList;
    private List<HoldHouseConditionInitBean.UserSourceListBean> userSourceList;
    private List<HoldHouseConditionInitBean.CurrentUserIdListBean> currentUserIdList;

    public List<HoldHouseConditionInitBean.UserStatusListBean> getUserStatusList() {
        return userStatusList;
    }

    public List<HoldHouseConditionInitBean.UserSourceListBean> getUserSourceList() {
        return userSourceList;
    }

    public List<HoldHouseConditionInitBean.CurrentUserIdListBean> getCurrentUserIdList() {
        return currentUserIdList;
    }

    public static class UserStatusListBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    public static class UserSourceListBean {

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
     * Has the same shape as the other two entry types but is a distinct class, so its entries are
     * not interchangeable with theirs.
     */
    public static class CurrentUserIdListBean {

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
