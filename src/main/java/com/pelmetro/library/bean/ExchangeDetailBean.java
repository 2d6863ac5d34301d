/*
 * Carries one exchange-rule record, made of an outer object that only wraps a single
 * ExchangePointBean. The nested object holds display texts, an image reference and the rule's
 * numeric id, points and type. Neither level has any logic, so values come out exactly as set:
 * Strings are null and ints are 0 until a setter runs.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class ExchangeDetailBean implements Serializable {

    /**
     * Null until setExchangePoint is called, so callers must check it before reading any nested
     * field.
     */
    private ExchangePointBean exchangePoint;

    public ExchangePointBean getExchangePoint() {
        return exchangePoint;
    }

    public void setExchangePoint(ExchangePointBean exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    /**
     * Also Serializable because Java serialization of the outer object writes this instance too. A
     * non-serializable value here would fail with NotSerializableException whenever exchangePoint
     * is set.
     */
    public static class ExchangePointBean implements Serializable {

        private String detailTitle;
        /**
         * The getter and setter repeat this exact spelling, so any mapping by field or bean
         * property name uses deatilImg as its key. Renaming only one side breaks that match.
         */
        private String deatilImg;
        private String exchangeAttention;
        private String exchangeExplain;
        private String exchangeProcess;
        private String exchangeTime;
        private String ruleExplain;
        private int ruleId;
        /**
         * Kept as a String while ruleId is an int, and no conversion happens between the two here.
         */
        private String ruleNo;
        private int rulePoints;
        private int ruleType;

        public String getDetailTitle() {
            return detailTitle;
        }

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public String getDeatilImg() {
            return deatilImg;
        }

        public void setDeatilImg(String deatilImg) {
            this.deatilImg = deatilImg;
        }

        public String getExchangeAttention() {
            return exchangeAttention;
        }

        public void setExchangeAttention(String exchangeAttention) {
            this.exchangeAttention = exchangeAttention;
        }

        public String getExchangeExplain() {
            return exchangeExplain;
        }

        public void setExchangeExplain(String exchangeExplain) {
            this.exchangeExplain = exchangeExplain;
        }

        public String getExchangeProcess() {
            return exchangeProcess;
        }

        public void setExchangeProcess(String exchangeProcess) {
            this.exchangeProcess = exchangeProcess;
        }

        public String getExchangeTime() {
            return exchangeTime;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public String getRuleExplain() {
            return ruleExplain;
        }

        public void setRuleExplain(String ruleExplain) {
            this.ruleExplain = ruleExplain;
        }

        public int getRuleId() {
            return ruleId;
        }

        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }

        public String getRuleNo() {
            return ruleNo;
        }

        public void setRuleNo(String ruleNo) {
            this.ruleNo = ruleNo;
        }

        public int getRulePoints() {
            return rulePoints;
        }

        public void setRulePoints(int rulePoints) {
            this.rulePoints = rulePoints;
        }

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }
    }
}
