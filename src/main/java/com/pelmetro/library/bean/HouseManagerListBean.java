/*
 * Holds a list of entries, each with a boolean flag, a title and an int id, all behind getters
 * only. The outer class and its entry type are both Serializable, which Java serialization needs
 * in order to write the whole list with its entries.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class HouseManagerListBean implements Serializable {

    private List<HouseManagerListBean.ListBean> list;

    public List<HouseManagerListBean.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private boolean flag;
        private String title;
        private int id;

        public boolean isFlag() {
            return flag;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }
    }
}
