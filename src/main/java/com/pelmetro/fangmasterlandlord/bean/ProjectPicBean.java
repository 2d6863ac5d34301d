package com.pelmetro.fangmasterlandlord.bean;

import java.util.List;

/**
 * The picture paths of the project being published, kept for the whole publishing flow.
 */
public class ProjectPicBean {
    private static ProjectPicBean instance = new ProjectPicBean();
    private List<String> projectPicList;

    public static ProjectPicBean getInstance() {
        return instance;
    }

    public List<String> getProjectPicList() {
        return projectPicList;
    }

    public void setProjectPicList(List<String> projectPicList) {
        this.projectPicList = projectPicList;
    }
}
