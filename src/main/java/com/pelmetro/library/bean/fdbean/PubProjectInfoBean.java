/*
 * Holds a nested project record with an int id and a String token. getProject() returns null when
 * that level is missing.
 */
package com.pelmetro.library.bean.fdbean;

public class PubProjectInfoBean {

    private PubProjectInfoBean.ProjectBean project;

    public PubProjectInfoBean.ProjectBean getProject() {
        return project;
    }

    /**
     * Has the same two fields as PubHouseTypeBean.HouseBean, but it is a separate type.
     */
    public static class ProjectBean {

        private int id;
        private String token;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
