/*
 * Holds a list of stores, each a name and an int id; the list is returned as is and is null when
 * never filled.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class StoreListAllBean {

    private List<StoreListAllBean.StoreListBean> storeList;

    public List<StoreListAllBean.StoreListBean> getStoreList() {
        return storeList;
    }

    public static class StoreListBean {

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
