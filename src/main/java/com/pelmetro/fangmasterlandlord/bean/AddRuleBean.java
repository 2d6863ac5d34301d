/*
 * Holds the fields of one discount rule together with tenant and housing choices, as plain private
 * values behind getter and setter pairs with no checks or derived values. Amounts are text, while
 * counts, type codes and most ids are ints, so an unset string reads as null and an unset int as
 * 0. Two rule-type schemes sit side by side in the separate fields ruletype and ruleType. A list
 * of nested house-choice entries sits beside single top-level project and house fields. No method
 * copies or reconciles any of these, so callers must read the field that matches what they wrote.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;
import java.util.List;

public class AddRuleBean implements Serializable {
    public String getCheckInRemit() {
        return checkInRemit;
    }

    public void setCheckInRemit(String checkInRemit) {
        this.checkInRemit = checkInRemit;
    }

    /**
     * 促销名称
     */
    private String template;
    /***************************优惠德润规则*****************************/
    /**
     * 优惠租金
     */
    private String checkInRemit;
    /**
     * 促销规则
     */
    private String regularExpression;
    /**
     * 规则类型 0.入住优惠；1.预付优惠；
     */
    private int ruletype;
    /**
     * 月份
     */
    private int month;
    /**
     * 押金优惠金额
     */
    private String ruzhuDerate;
    /**
     * id
     */
    private int id;
    /***************************租客信息*****************************/
    /**
     * 租客id
     */
    private int tenantId;
    /**
     * 租客name
     */
    private String tenantName;
    /**
     * 租金优惠
     */
    private String yufuDerate;

    /***************************新加入**************************/
    /**
     * 选择租客参数
     */
    public static class MkChooseHouseBean implements Serializable {
        /**
         * projectId
         */
        private int projectId;
        /**
         *  是否是项目，0否，1是。必传
         */
        private int isProject;
        /**
         * 房屋id
         */
        private String housingId;
        /**
         * 项目名称
         */
        private String projectName;
        /**
         * 房屋名称
         */
        private String housingName;

        /**
         * This nested type has the same fields as the top-level MkChooseHouseBean in this package
         * but is a distinct class. mkChooseHouseBeen is typed to this nested one, so top-level
         * instances must be copied field by field before they can go into that list.
         */
        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getIsProject() {
            return isProject;
        }

        /**
         * Per the field note the value is required and must be 0 or 1; it is stored unchecked, and
         * an entry never set reads as 0.
         */
        public void setIsProject(int isProject) {
            this.isProject = isProject;
        }

        public String getHousingId() {
            return housingId;
        }

        public void setHousingId(String housingId) {
            this.housingId = housingId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getHousingName() {
            return housingName;
        }

        public void setHousingName(String housingName) {
            this.housingName = housingName;
        }
    }

    /**
     * 打折利润
     */
    private String discount;
    /**
     * 促销id
     */
    private int promotionsId;

    /**
     * 房屋参数
     */
    private List<MkChooseHouseBean> mkChooseHouseBeen;

    /**************************旧版旧版************************/
    /**
     * 周期天数，y这个数
     */
    private int periodX;
    /**
     * 立减或减免百分比，x这个数
     */
    private int fullCutY;
    /**
     * 1.入住优惠
     * 2.预付优惠（满减)
     * 3.预付优惠（折扣）
     * 4.续租优惠
     */
    private int ruleType;
    /**
     * oneKey
     */
    private String oneKey;
    /**
     * twoKey
     */
    private String TwoKey;
    private int xnum;

    /**
     * 过期时间
     */
    private int discountUp;

    /**
     * discount, like checkInRemit, ruzhuDerate and yufuDerate, is stored as text, so parsing and
     * number checks happen in the caller and an unset value is null rather than zero.
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getPromotionsId() {
        return promotionsId;
    }

    public void setPromotionsId(int promotionsId) {
        this.promotionsId = promotionsId;
    }

    public int getDiscountUp() {
        return discountUp;
    }

    public void setDiscountUp(int discountUp) {
        this.discountUp = discountUp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getRegularExpression() {
        return regularExpression;
    }

    public void setRegularExpression(String regularExpression) {
        this.regularExpression = regularExpression;
    }

    /**
     * Reads ruletype, whose noted codes are 0 and 1; it is a different field from ruleType behind
     * getRuleType, so setting one never changes the other.
     */
    public int getRuletype() {
        return ruletype;
    }

    public void setRuletype(int ruletype) {
        this.ruletype = ruletype;
    }

    public String getRuzhuDerate() {
        return ruzhuDerate;
    }

    public void setRuzhuDerate(String ruzhuDerate) {
        this.ruzhuDerate = ruzhuDerate;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getYufuDerate() {
        return yufuDerate;
    }

    public void setYufuDerate(String yufuDerate) {
        this.yufuDerate = yufuDerate;
    }

    /**
     * Returns the stored list reference itself, so edits made through it change this bean; it is
     * null until setMkChooseHouseBeen is called.
     */
    public List<MkChooseHouseBean> getMkChooseHouseBeen() {
        return mkChooseHouseBeen;
    }

    public void setMkChooseHouseBeen(List<MkChooseHouseBean> mkChooseHouseBeen) {
        this.mkChooseHouseBeen = mkChooseHouseBeen;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getTwoKey() {
        return TwoKey;
    }

    /**
     * The field is spelled TwoKey with a capital T, so the parameter does not shadow it and the
     * assignment needs no this prefix.
     */
    public void setTwoKey(String twoKey) {
        TwoKey = twoKey;
    }

    public String getOneKey() {
        return oneKey;
    }

    public void setOneKey(String oneKey) {
        this.oneKey = oneKey;
    }

    public int getXnum() {
        return xnum;
    }

    public void setXnum(int xnum) {
        this.xnum = xnum;
    }

    public int getPeriodX() {
        return periodX;
    }

    public void setPeriodX(int periodX) {
        this.periodX = periodX;
    }

    public int getFullCutY() {
        return fullCutY;
    }

    public void setFullCutY(int fullCutY) {
        this.fullCutY = fullCutY;
    }

    /**
     * Reads ruleType, whose noted codes run 1 to 4; nothing maps these to the 0 and 1 codes of
     * ruletype, so use the getter for the scheme in play.
     */
    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * These single names are separate from projectName and housingName inside each list entry; no
     * method keeps them in step.
     */
    private String projectname;
    private String housename;

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    /**
     * isProject, projectId and housingId repeat fields that each list entry also carries, for one
     * choice held outside the list; setting them does not touch mkChooseHouseBeen.
     */
    private int isProject;
    private int projectId;
    private String housingId;
    private String housingRule;

    public int getIsProject() {
        return isProject;
    }

    public void setIsProject(int isProject) {
        this.isProject = isProject;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getHousingId() {
        return housingId;
    }

    public void setHousingId(String housingId) {
        this.housingId = housingId;
    }

    public String getHousingRule() {
        return housingRule;
    }

    public void setHousingRule(String housingRule) {
        this.housingRule = housingRule;
    }
}
