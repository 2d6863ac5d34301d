/*
 * Holds one repair record's detail: applicant name and phone, house name, a problem description,
 * an int dispose status, two long time values and two nested lists. One list holds record entries,
 * each a long create time with an instruction string. The other holds resources, each an int
 * resource type and a URL string. Both lists are returned as stored, so an unassigned list reads
 * as null.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class RepaiDetailBean {

    private List<RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean> fmUserRepairsRecordDetailsDtoList;
    private int disposeStatus;
    private String applyUserPhone;
    private String houseName;
    private String applyUserName;
    private String questionDescribe;
    private long repairsDate;
    /**
     * Both long times read 0 when unassigned.
     */
    private long expectHandlerTime;
    private List<RepaiDetailBean.FmRepairsResourceListBean> fmRepairsResourceList;

    public List<RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean> getFmUserRepairsRecordDetailsDtoList() {
        return fmUserRepairsRecordDetailsDtoList;
    }

    public int getDisposeStatus() {
        return disposeStatus;
    }

    public String getApplyUserPhone() {
        return applyUserPhone;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getQuestionDescribe() {
        return questionDescribe;
    }

    public long getRepairsDate() {
        return repairsDate;
    }

    public long getExpectHandlerTime() {
        return expectHandlerTime;
    }

    public List<RepaiDetailBean.FmRepairsResourceListBean> getFmRepairsResourceList() {
        return fmRepairsResourceList;
    }

    public static class FmRepairsResourceListBean {

        /**
         * An int code stored beside the URL; this class does not interpret it.
         */
        private int resourceType;
        private String resourceUrl;

        public int getResourceType() {
            return resourceType;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }
    }

    public static class FmUserRepairsRecordDetailsDtoListBean {

        private long createTime;
        private String operationInstructions;

        public long getCreateTime() {
            return createTime;
        }

        public String getOperationInstructions() {
            return operationInstructions;
        }
    }
}
