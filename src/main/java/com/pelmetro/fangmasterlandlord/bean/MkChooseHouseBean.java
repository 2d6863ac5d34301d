/*
 * Holds one project or house choice with the same fields as AddRuleBean.MkChooseHouseBean, yet as
 * a distinct type, so lists typed to one cannot take the other.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;

/**
 * 选择租客参数
 */
public class MkChooseHouseBean implements Serializable {
    /**
     * projectId
     */
    private int projectId;
    /**
     *  是否是项目，0否，1是。必传
     */
    private int isProject;
    /**
     * 房屋id
     */
    private String housingId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 房屋名称
     */
    private String housingName;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getIsProject() {
        return isProject;
    }

    /**
     * The note marks the value as required and 0 or 1; it is stored unchecked, and an entry never
     * set reads as 0.
     */
    public void setIsProject(int isProject) {
        this.isProject = isProject;
    }

    public String getHousingId() {
        return housingId;
    }

    public void setHousingId(String housingId) {
        this.housingId = housingId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getHousingName() {
        return housingName;
    }

    public void setHousingName(String housingName) {
        this.housingName = housingName;
    }
}
