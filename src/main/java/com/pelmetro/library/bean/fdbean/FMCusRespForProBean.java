/*
 * Serializable customer response row that mixes project fields (name, area address, price range),
 * house fields (housing id, community, room, area, amount) and customer fields (avatar, nickname,
 * chat user name). Nothing here clears one group when another is set, and is_project is a String
 * stored beside them.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

public class FMCusRespForProBean implements Serializable {

    /**
     * id and housingId are longs while projectId is an int, so they must not be swapped or
     * narrowed when passed on.
     */
    private long id;
    private int projectId;
    private String is_project;
    private String tpPic;
    private String avatar;
    private String nick_name;
    private String projectAreaAddress;
    private String projectName;
    private String projectPriceRange;
    private String create_date;
    private String status_cd;
    private String request_id;
    private long housingId;
    private String easemobUserName;
    private String community;
    private String shi;
    private String area;
    private String billAmount;

    public long getId() {
        return id;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getIs_project() {
        return is_project;
    }

    public String getTpPic() {
        return tpPic;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getProjectAreaAddress() {
        return projectAreaAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectPriceRange() {
        return projectPriceRange;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getStatus_cd() {
        return status_cd;
    }

    /**
     * status_cd is the only field with a setter, so it is the one value callers can change on an
     * existing row.
     */
    public void setStatus_cd(String status_cd) {
        this.status_cd = status_cd;
    }

    public String getRequest_id() {
        return request_id;
    }

    public long getHousingId() {
        return housingId;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public String getCommunity() {
        return community;
    }

    public String getShi() {
        return shi;
    }

    public String getArea() {
        return area;
    }

    public String getBillAmount() {
        return billAmount;
    }
}
