/*
 * Plain holder for one charge line (amount, start and end times as Strings, id, int type, title)
 * plus a boolean select flag kept alongside the record fields. Nothing is parsed or checked, so
 * the times keep whatever text the setter received.
 */
package com.pelmetro.library.bean;

public class DedutionRepairCleanBean {

    private double amountReceivable;
    /**
     * Times are Strings here, unlike the long date fields in the other beans, so callers must
     * parse them before comparing.
     */
    private String billEndTime;
    private String billStartTime;
    private int id;
    private int operType;
    private String title;
    /**
     * 非属性字段 用这个字段绑定状态
     */
    private boolean select;

    /**
     * Named with the is prefix, so bean tooling sees a property called select; it is false on each
     * new instance.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public double getAmountReceivable() {
        return amountReceivable;
    }

    public void setAmountReceivable(double amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public String getBillEndTime() {
        return billEndTime;
    }

    public void setBillEndTime(String billEndTime) {
        this.billEndTime = billEndTime;
    }

    public String getBillStartTime() {
        return billStartTime;
    }

    public void setBillStartTime(String billStartTime) {
        this.billStartTime = billStartTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
