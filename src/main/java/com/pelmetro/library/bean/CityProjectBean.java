/*
 * Read-only pairing of a numeric id, 0 by default, with a project name.
 */
package com.pelmetro.library.bean;

public class CityProjectBean {

    private int id;
    private String project_name;

    public int getId() {
        return id;
    }

    public String getProject_name() {
        return project_name;
    }
}
