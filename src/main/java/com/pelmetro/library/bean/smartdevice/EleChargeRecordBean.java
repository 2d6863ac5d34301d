/*
 * Holds one charge record as plain mutable state: each private field has one getter and one setter
 * that pass the value through unchanged, with no checks, conversions or links between fields.
 * Amounts and prices are doubles and times are strings, so any formatting or parsing is left to
 * the callers.
 */
package com.pelmetro.library.bean.smartdevice;

public class EleChargeRecordBean {


    /**
     * A primitive double, so an unset total reads as 0.0 rather than null, and a missing total
     * cannot be told apart from a zero one.
     */
    private double total_amount;//购电用户-合同总额标识

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Reads 0 until set; this class does not define what each stage number means.
     */
    private int charge_stage;//充值阶段

    public int getCharge_stage() {
        return charge_stage;
    }

    public void setCharge_stage(int charge_stage) {
        this.charge_stage = charge_stage;
    }

    /**
     * The accessors keep this exact spelling, getAmout and setAmout, so renaming the field or its
     * accessors changes the property name that callers see.
     */
    private double amout;//实际到账
    /**
     * Kept as text and never parsed here, so ordering records by it depends on the string format
     * the caller supplies.
     */
    private String time;

    public double getAmout() {
        return amout;
    }

    public void setAmout(double amout) {
        this.amout = amout;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * These field names start with a capital letter, but the JavaBeans property taken from
     * getAddtime is addtime, so mapping by field and mapping by accessor see different names.
     */
    private String Addtime;
    private String Adduid;
    private String Aid;
    private String Cause;
    private String Devid;
    /**
     * Expand, Rechargeway and Status are primitive ints, so each reads 0 when never set.
     */
    private int Expand;
    private String Lasttime;
    private String Lastuid;
    /**
     * Money, Price and Value are stored independently and none is derived from another; for
     * example, setting Price to 2.5 and Value to 4 leaves Money at its last set value.
     */
    private double Money;
    private String Openid;
    private String Perpayid;
    private double Price;
    private String Randomvalue;
    private int Rechargeway;
    private int Status;
    private String Uuid;
    private double Value;

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public String getAdduid() {
        return Adduid;
    }

    public void setAdduid(String Adduid) {
        this.Adduid = Adduid;
    }

    public String getAid() {
        return Aid;
    }

    public void setAid(String Aid) {
        this.Aid = Aid;
    }

    public String getCause() {
        return Cause;
    }

    public void setCause(String Cause) {
        this.Cause = Cause;
    }

    public String getDevid() {
        return Devid;
    }

    public void setDevid(String Devid) {
        this.Devid = Devid;
    }

    public int getExpand() {
        return Expand;
    }

    public void setExpand(int Expand) {
        this.Expand = Expand;
    }

    public String getLasttime() {
        return Lasttime;
    }

    public void setLasttime(String Lasttime) {
        this.Lasttime = Lasttime;
    }

    public String getLastuid() {
        return Lastuid;
    }

    public void setLastuid(String Lastuid) {
        this.Lastuid = Lastuid;
    }

    public double getMoney() {
        return Money;
    }

    public void setMoney(double Money) {
        this.Money = Money;
    }

    public String getOpenid() {
        return Openid;
    }

    public void setOpenid(String Openid) {
        this.Openid = Openid;
    }

    public String getPerpayid() {
        return Perpayid;
    }

    public void setPerpayid(String Perpayid) {
        this.Perpayid = Perpayid;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getRandomvalue() {
        return Randomvalue;
    }

    public void setRandomvalue(String Randomvalue) {
        this.Randomvalue = Randomvalue;
    }

    public int getRechargeway() {
        return Rechargeway;
    }

    public void setRechargeway(int Rechargeway) {
        this.Rechargeway = Rechargeway;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getUuid() {
        return Uuid;
    }

    public void setUuid(String Uuid) {
        this.Uuid = Uuid;
    }

    public double getValue() {
        return Value;
    }

    public void setValue(double Value) {
        this.Value = Value;
    }
}
