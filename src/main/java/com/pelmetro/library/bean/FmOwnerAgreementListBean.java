/*
 * Holds one owner-agreement fee rule: how the fee is collected, which fee type it is, its amounts,
 * the child house it applies to and a stage number, exposed through plain getters and setters.
 * Unlike the other beans in this package, it does not implement Serializable.
 */
package com.pelmetro.library.bean;

public class FmOwnerAgreementListBean {

    private int gatherMode;  //收取方式：1 固定金额 2 按比例

    private int expensesType;  //费用类型：1水费 4电费 6物业费

    /**
     * The three amounts are Strings and none of the required-field rules in these comments is
     * checked, so any group can be set whatever gatherMode holds.
     */
    private String collectAmount;  //	收取金额：固定金额情况，必填

    private String startRentAmount;  //按比例情况，租金起始金额，必填

    private String endRentAmount;  //按比例情况，租金截止金额，必填

    private int childHouseId;  //房源ID

    /**
     * An int that defaults to 0 when never set.
     */
    private int stage;

    public int getGatherMode() {
        return gatherMode;
    }

    public void setGatherMode(int gatherMode) {
        this.gatherMode = gatherMode;
    }

    public int getExpensesType() {
        return expensesType;
    }

    public void setExpensesType(int expensesType) {
        this.expensesType = expensesType;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    public String getStartRentAmount() {
        return startRentAmount;
    }

    public void setStartRentAmount(String startRentAmount) {
        this.startRentAmount = startRentAmount;
    }

    public String getEndRentAmount() {
        return endRentAmount;
    }

    public void setEndRentAmount(String endRentAmount) {
        this.endRentAmount = endRentAmount;
    }

    public int getChildHouseId() {
        return childHouseId;
    }

    public void setChildHouseId(int childHouseId) {
        this.childHouseId = childHouseId;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
