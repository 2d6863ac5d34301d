/*
 * Lists status options as name and id pairs. Here id is a String, so compare it with equals rather
 * than ==.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ContractStatusBean {

    private List<ContractStatusBean.ListBean> list;

    public List<ContractStatusBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
