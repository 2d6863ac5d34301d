/*
 * Read-only, Serializable record of one meter entry. It holds a status code, the community the
 * meter belongs to (name, id and type), a word name and value pair, its own id, and a parent's id
 * and name. With no setters, only the parser fills it.
 */
package com.pelmetro.library.bean.watermeter;

import java.io.Serializable;

public class MeterReadBean implements Serializable {

    private int meterStatus;
    private String communityName;
    private String wordName;
    private String wordValue;
    private int id;
    private int communityId;
    private int communityType;
    /**
     * Parent id; being an int, it is 0 when the payload omits it, while parentName is null in that
     * case.
     */
    private int parentId;
    private String parentName;

    public int getMeterStatus() {
        return meterStatus;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getWordName() {
        return wordName;
    }

    public String getWordValue() {
        return wordValue;
    }

    public int getId() {
        return id;
    }

    public int getCommunityId() {
        return communityId;
    }

    public int getCommunityType() {
        return communityType;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }
}
