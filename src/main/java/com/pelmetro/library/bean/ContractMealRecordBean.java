/*
 * Holds a history of meal records plus four totals. The records list is private behind a getter,
 * while the four totals are public fields that any code can read or overwrite directly, with no
 * check.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ContractMealRecordBean {

    private List<ContractMealRecordBean.RecordsBean> records;
    /**
     * The types are mixed: surplusNum and both message counts are strings, but totalNum is an int.
     * Comparing surplusNum with totalNum therefore needs a parse first.
     */
    public String surplusNum;
    public int totalNum;
    public String surplusMessageNum;
    public String totalMessageNum;

    public List<ContractMealRecordBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * One record: detail text, a double payMoney, preformatted pay and used time strings, and the
     * community, house, operating platform and real name.
     */
    public static class RecordsBean {

        private String detail;
        private double payMoney;
        private String payDateStr;
        private String community;
        private String houseName;
        private String operPlatform;
        private String realName;
        private String usedTimeStr;

        public String getDetail() {
            return detail;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getPayDateStr() {
            return payDateStr;
        }

        public String getCommunity() {
            return community;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getOperPlatform() {
            return operPlatform;
        }

        public String getRealName() {
            return realName;
        }

        public String getUsedTimeStr() {
            return usedTimeStr;
        }
    }
}
