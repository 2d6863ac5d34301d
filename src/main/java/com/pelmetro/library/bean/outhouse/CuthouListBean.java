/*
 * Describes one list entry as a serializable record. It holds ids that link it to a project, a
 * house and an activity, counters for browses, participants and shares, a start date, an end date,
 * a display name and three separate status values. Every member is a plain getter or setter with
 * no checks, so whatever is set comes back unchanged. Implementing Serializable lets an instance
 * be written through Java serialization wherever a Serializable object is required.
 */
package com.pelmetro.library.bean.outhouse;

import java.io.Serializable;

public class CuthouListBean implements Serializable{

    private int id;
    private int projectId;
    private int houseId;
    private int fmCutPriceActivityId;
    private int browseCount;
    /**
     * This String status is kept apart from the int status and the String activityStatus; nothing
     * in this class links the three, so setting one leaves the others as they were.
     */
    private String cutStatus;
    private long endDate;
    private String houseName;
    private int lease;
    /**
     * Counters default to 0 when never set, so a 0 read back cannot tell an unset count from a
     * real zero.
     */
    private int participateCount;
    private int shareCount;
    private long startDate;
    private int status;
    private String activityStatus;

    public int getFmCutPriceActivityId() {
        return fmCutPriceActivityId;
    }

    public void setFmCutPriceActivityId(int fmCutPriceActivityId) {
        this.fmCutPriceActivityId = fmCutPriceActivityId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getCutStatus() {
        return cutStatus;
    }

    public void setCutStatus(String cutStatus) {
        this.cutStatus = cutStatus;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLease() {
        return lease;
    }

    public void setLease(int lease) {
        this.lease = lease;
    }

    public int getParticipateCount() {
        return participateCount;
    }

    public void setParticipateCount(int participateCount) {
        this.participateCount = participateCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
