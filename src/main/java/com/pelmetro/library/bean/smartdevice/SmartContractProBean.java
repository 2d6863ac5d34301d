/*
 * Read-only holder of a community's name, id and isProject int; with no setters, only a reflective
 * parser can fill it.
 */
package com.pelmetro.library.bean.smartdevice;

public class SmartContractProBean {

    private String communityName;
    private int isProject;
    private int id;

    public String getCommunityName() {
        return communityName;
    }

    public int getIsProject() {
        return isProject;
    }

    public int getId() {
        return id;
    }
}
