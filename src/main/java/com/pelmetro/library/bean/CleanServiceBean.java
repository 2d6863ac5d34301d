/*
 * Detailed view of one cleaning request: the house, the applicant, the assigned cleaning user,
 * urgency, remarks and coordinates. It also holds two nested lists, one of attached resource URLs
 * and one of remark history entries. The outer class and both nested classes implement
 * Serializable, so the whole object graph can be written out as serialized state. The list
 * implementations held in the two List fields must be serializable too, or writing the object
 * throws NotSerializableException. Every field has only a getter.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class CleanServiceBean implements Serializable {

    /**
     * Attachment list for the request. It is null unless assigned, so iterating it without a check
     * can throw NullPointerException.
     */
    private List<CleanServiceBean.FmCleaningResourceListBean> fmCleaningResourceList;
    private List<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean> fmCleaningRemarksDetailsDtoList;
    private int handlerStatus;
    private int houseId;
    private int houseType;
    private String houseName;
    private String applyUserName;
    private String applyUserPhone;
    private String expectHandlerTimeStr;
    private int urgencyLevel;
    private String cleaningRemarks;
    /**
     * Latitude and longitude are doubles. An absent value reads 0.0, which cannot be told apart
     * from a real zero coordinate.
     */
    private double lat;
    private double lon;
    private String cleaningUserName;
    private String leaningHandlerTimeStr;
    private int cleaningUserId;
    private String cleaningUserPhone;
    private int applyUserId;
    /**
     * Request id as an int. It reads 0 when unset, and applyUserId and cleaningUserId behave the
     * same way.
     */
    private int id;

    public List<CleanServiceBean.FmCleaningResourceListBean> getFmCleaningResourceList() {
        return fmCleaningResourceList;
    }

    public List<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean> getFmCleaningRemarksDetailsDtoList() {
        return fmCleaningRemarksDetailsDtoList;
    }

    public int getHandlerStatus() {
        return handlerStatus;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public String getExpectHandlerTimeStr() {
        return expectHandlerTimeStr;
    }

    public int getUrgencyLevel() {
        return urgencyLevel;
    }

    public String getCleaningRemarks() {
        return cleaningRemarks;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getCleaningUserName() {
        return cleaningUserName;
    }

    public String getLeaningHandlerTimeStr() {
        return leaningHandlerTimeStr;
    }

    public int getCleaningUserId() {
        return cleaningUserId;
    }

    public String getCleaningUserPhone() {
        return cleaningUserPhone;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public int getId() {
        return id;
    }

    /**
     * One history entry: a preformatted creation time string and the instruction text recorded
     * with it.
     */
    public static class FmCleaningRemarksDetailsDtoListBean implements Serializable {

        private String createTimeStr;
        private String operationInstructions;

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getOperationInstructions() {
            return operationInstructions;
        }
    }

    /**
     * Holds only a resource URL string, passed through unparsed.
     */
    public static class FmCleaningResourceListBean implements Serializable {

        private String resourceUrl;

        public String getResourceUrl() {
            return resourceUrl;
        }
    }
}
