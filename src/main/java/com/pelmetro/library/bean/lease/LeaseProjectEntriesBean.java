/*
 * Holds a list of entries, each with an id, a name and a type.
 */
package com.pelmetro.library.bean.lease;

import java.util.List;

public class LeaseProjectEntriesBean {

    private List<LeaseProjectEntriesBean.ListBean> list;

    public List<LeaseProjectEntriesBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * id and name have setters, so callers can change them after an entry is built; type has
         * only a getter and stays 0 unless it is set by other means.
         */
        private int id;
        private String name;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }
    }
}
