/*
 * Holds a list of InfoResultsBean entries, each with a receive flag, a long date, a count, a
 * points value and a rule id. Both classes implement Serializable, so the whole object can be
 * serialized if the stored List implementation is serializable. The list is null until set.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed value changes whenever the class structure
 * changes.
 */
public class RegisterIntergalBean implements Serializable {

    private List<InfoResultsBean> infoResults;

    public List<InfoResultsBean> getInfoResults() {
        return infoResults;
    }

    public void setInfoResults(List<InfoResultsBean> infoResults) {
        this.infoResults = infoResults;
    }

    public static class InfoResultsBean implements Serializable {

        private int isReceive;
        /**
         * A long that defaults to 0L; this class does not interpret it.
         */
        private long receiveDate;
        private int receiveNum;
        private int receivePoints;
        private int ruleId;

        public int getIsReceive() {
            return isReceive;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public long getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(long receiveDate) {
            this.receiveDate = receiveDate;
        }

        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public int getReceivePoints() {
            return receivePoints;
        }

        public void setReceivePoints(int receivePoints) {
            this.receivePoints = receivePoints;
        }

        public int getRuleId() {
            return ruleId;
        }

        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }
    }
}
