/*
 * Holds a list of account detail records, each a plain holder of an id, a points amount, a
 * creation time, rule text and image, a type code and a product count; nothing here reads, checks
 * or computes these values.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class AccountDetailListBean implements Serializable {

    /**
     * Stays null until setAccountDeatils is called, and the getter hands back that same list
     * object, so changes made through it show up in this bean.
     */
    private List<AccountDeatilsBean> accountDeatils;

    public List<AccountDeatilsBean> getAccountDeatils() {
        return accountDeatils;
    }

    public void setAccountDeatils(List<AccountDeatilsBean> accountDeatils) {
        this.accountDeatils = accountDeatils;
    }

    /**
     * Static, so records can be built without an outer instance; unset int and long fields read as
     * 0 and String fields as null.
     */
    public static class AccountDeatilsBean {
        private int detailId;
        private int pointsAmount;
        private long createDate;
        private String ruleExplain;
        /**
         * A bare int code; no allowed values are checked, and 0 is both the unset value and a
         * storable one.
         */
        private int type;

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        private int productNum;

        public String getRuleExplain() {
            return ruleExplain;
        }

        public void setRuleExplain(String ruleExplain) {
            this.ruleExplain = ruleExplain;
        }

        public String getRuleImg() {
            return ruleImg;
        }

        public void setRuleImg(String ruleImg) {
            this.ruleImg = ruleImg;
        }

        private String ruleImg;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public int getPointsAmount() {
            return pointsAmount;
        }

        public void setPointsAmount(int pointsAmount) {
            this.pointsAmount = pointsAmount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
