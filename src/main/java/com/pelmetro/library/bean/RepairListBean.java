/*
 * Wraps a list of repair entries. Each entry holds an int id and dispose status, community, house,
 * applicant and description strings, and four long time values. The entries repeat several fields
 * of RepaiDetailBean, add a community name and completion and return times, and have no nested
 * lists.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class RepairListBean {

    private List<RepairListBean.DataListBean> dataList;

    public List<RepairListBean.DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private int id;
        private int disposeStatus;
        private String communityName;
        private String houseName;
        private String applyUserName;
        private String applyUserPhone;
        private String questionDescribe;
        private long repairsDate;
        private long expectHandlerTime;
        /**
         * Each entry has four long times; any that was never assigned reads as 0L, and callers
         * cannot tell that apart from a stored 0.
         */
        private long completeTime;
        private long returnTime;

        public int getId() {
            return id;
        }

        public int getDisposeStatus() {
            return disposeStatus;
        }

        public String getCommunityName() {
            return communityName;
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

        public String getQuestionDescribe() {
            return questionDescribe;
        }

        public long getRepairsDate() {
            return repairsDate;
        }

        public long getExpectHandlerTime() {
            return expectHandlerTime;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public long getReturnTime() {
            return returnTime;
        }
    }
}
