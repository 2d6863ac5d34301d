/*
 * Holds one read-only int projectId, which defaults to 0 if never set.
 */
package com.pelmetro.library.bean.fdbean;

public class PubProjectBean {

    private int projectId;

    public int getProjectId() {
        return projectId;
    }
}
