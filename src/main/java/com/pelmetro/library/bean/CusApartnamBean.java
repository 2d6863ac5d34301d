/*
 * Wraps a list of community entries, each a name and int id pair. The list getter returns null
 * until something assigns the list.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class CusApartnamBean {

    private List<CusApartnamBean.CommunityBean> community;

    public List<CusApartnamBean.CommunityBean> getCommunity() {
        return community;
    }

    public static class CommunityBean {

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
