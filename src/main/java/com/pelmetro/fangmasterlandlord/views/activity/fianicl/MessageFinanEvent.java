/*
 * Carries a status or filter message between finance screens as a plain mutable object, with
 * public fields plus getters and setters. Its three constructors fill different subsets: code and
 * msg only; the bill-list filter with community type and operation type; or the report filter with
 * a start and end time. Fields a constructor skips keep Java defaults, 0 for ints and null for
 * strings, so a receiver can tell the kinds apart only by which fields are filled.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

public class MessageFinanEvent {
    /**
     * The fields are public and also have accessors, so writing a field directly and calling its
     * setter have the same effect.
     */
    public int code;
    public String msg;
    public int communityId;
    public int communityType;

    public int branchId;
    public int operTypeId;

    public String searchValue;
    public String startTime;
    public String endTime;

    public MessageFinanEvent(int code, String msg) {
        this.code = code;

        this.msg = msg;
    }

    //账单列表筛选
    public MessageFinanEvent(int code, String msg, int communityId, int communityType, int branchId, int operTypeId, String searchValue) {
        // This bill-list form leaves startTime and endTime null.
        this.code = code;

        this.msg = msg;
        this.communityId = communityId;
        this.communityType = communityType;
        this.branchId = branchId;
        this.operTypeId = operTypeId;
        this.searchValue = searchValue;
    }

    // 报表筛选

    public MessageFinanEvent(String msg, int communityId, int branchId, String searchValue, String startTime, String endTime) {

        // No code is set here, so code stays 0, and communityType and operTypeId also stay 0. A
        // receiver that checks code sees this report filter as code 0.
        this.msg = msg;
        this.communityId = communityId;
        this.branchId = branchId;
        this.searchValue = searchValue;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCommunityId() {
        return communityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getCommunityType() {
        return communityType;
    }

    public void setCommunityType(int communityType) {
        this.communityType = communityType;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getOperTypeId() {
        return operTypeId;
    }

    public void setOperTypeId(int operTypeId) {
        this.operTypeId = operTypeId;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
