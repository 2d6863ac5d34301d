/*
 * Wraps a list of cleaning request rows. Each DataListBean row holds where the request applies,
 * who applied, free-text remarks, a numeric handler status, four preformatted time strings and the
 * apply id. Every field is private and has only a getter, so values come from outside the class
 * and any unfilled field stays null or 0.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class CleanListBean {

    private List<CleanListBean.DataListBean> dataList;

    public List<CleanListBean.DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        private String communityName;
        private String houseName;
        private String applyUserName;
        private String applyUserPhone;
        private String cleaningRemarks;
        /**
         * The status is a plain int. No constants or checks here limit its range, and it reads 0
         * when absent.
         */
        private int handlerStatus;
        private String expectHandlerTimeStr;
        private String leaningHandlerTimeStr;
        private String completeTimeStr;
        private String returnTimeStr;
        /**
         * Numeric key of the request. It reads 0 when the source omits it, which looks the same as
         * a real id of 0.
         */
        private int applyId;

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

        public String getCleaningRemarks() {
            return cleaningRemarks;
        }

        public int getHandlerStatus() {
            return handlerStatus;
        }

        public String getExpectHandlerTimeStr() {
            return expectHandlerTimeStr;
        }

        public String getLeaningHandlerTimeStr() {
            return leaningHandlerTimeStr;
        }

        public String getCompleteTimeStr() {
            return completeTimeStr;
        }

        public String getReturnTimeStr() {
            return returnTimeStr;
        }

        public int getApplyId() {
            return applyId;
        }
    }
}
