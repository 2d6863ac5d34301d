/*
 * Lists projects by id and project_name, and gives each one a checked flag.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class AddProjectBean {

    private List<AddProjectBean.ListBean> list;

    public List<AddProjectBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * The only mutable field in this file; every new ListBean starts with it false, and
         * setChecked lets callers mark entries in place in the list that getList returns.
         */
        private boolean checked;
        private int id;
        private String project_name;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getId() {
            return id;
        }

        public String getProject_name() {
            return project_name;
        }
    }
}
