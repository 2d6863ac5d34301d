/*
 * Holds a list of name and id entries; getList returns the stored list itself, or null when it was
 * never set.
 */
package com.pelmetro.library.bean.lease;

import java.util.List;

public class HouseCommuityBean {

    private List<HouseCommuityBean.ListBean> list;

    public List<HouseCommuityBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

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
