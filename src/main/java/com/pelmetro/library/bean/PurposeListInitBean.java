/*
 * Carries three lists of name and id pairs, for user status, user source and order type. The three
 * nested types have identical fields but stay distinct classes, so a list of one type cannot be
 * passed where another is expected.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class PurposeListInitBean {

    private List<PurposeListInitBean.UserStatusBean> userStatus;
    private List<PurposeListInitBean.UserSourceBean> userSource;
    private List<PurposeListInitBean.OrderTypeBean> orderType;

    /**
     * Returns the list reference itself; null if the list was never assigned.
     */
    public List<PurposeListInitBean.UserStatusBean> getUserStatus() {
        return userStatus;
    }

    public List<PurposeListInitBean.UserSourceBean> getUserSource() {
        return userSource;
    }

    public List<PurposeListInitBean.OrderTypeBean> getOrderType() {
        return orderType;
    }

    public static class UserStatusBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    public static class UserSourceBean {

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
     * Same two fields as UserStatusBean and UserSourceBean.
     */
    public static class OrderTypeBean {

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
