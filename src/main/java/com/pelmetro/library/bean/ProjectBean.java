/*
 * Pairs a project name string with an int id, both read-only.
 */
package com.pelmetro.library.bean;

public class ProjectBean {

    private String projectName;
    private int id;

    public String getProjectName() {
        return projectName;
    }

    public int getId() {
        return id;
    }
}
