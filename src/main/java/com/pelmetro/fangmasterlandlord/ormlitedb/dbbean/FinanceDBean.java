/*
 * Maps one row of the tb_finance table through ORMLite, with each annotated field stored in the
 * column named beside it. The full constructor fills every field except isreadFiance and
 * currentTime, which stay 0 until their setters run. Comparable orders beans by currentTime,
 * newest first, so currentTime must be set before a list of these beans is sorted.
 */
package com.pelmetro.fangmasterlandlord.ormlitedb.dbbean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 说明：${财务信息}
 */

@DatabaseTable(tableName = "tb_finance")
public class FinanceDBean implements Comparable<FinanceDBean> {


    /**
     * 被比较对象的时间小,比较的时间大  逆序排列
     *
     * @param another
     * @return
     */
    public int compareTo(FinanceDBean another) {

        // The arguments are swapped to give descending order: with this.currentTime 200 and
        // another.currentTime 100, Long.compare(100, 200) returns -1, so the 200 bean sorts ahead
        // of the 100 one.
        return Long.compare(another.currentTime, this.currentTime);
    }

    /**
     * The database assigns this column's value when a row is created, so the id passed to the full
     * constructor is not what the stored row receives.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "itemId")
    private int itemId;
    @DatabaseField(columnName = "mt")
    private String mt;
    @DatabaseField(columnName = "mc")
    private String mc;
    @DatabaseField(columnName = "userName")
    private String userName;
    @DatabaseField(columnName = "billAmount")
    private double billAmount;
    @DatabaseField(columnName = "signTitle")
    private String signTitle;
    @DatabaseField(columnName = "houseName")
    private String houseName;
    @DatabaseField(columnName = "payType")
    private String payType;
    @DatabaseField(columnName = "phone")
    private String phone;
    /**
     * Not set by the full constructor, so it remains 0 unless setIsreadFiance is called.
     */
    @DatabaseField(columnName = "isreadFiance")
    private int isreadFiance;
    /**
     * This is the only value compareTo reads. The full constructor leaves it 0, and beans that all
     * hold 0 compare as equal.
     */
    @DatabaseField(columnName = "currentTime")
    private long currentTime;

    /**
     * ORMLite calls this no-argument constructor when it builds beans from query results, and then
     * fills the fields from the columns.
     */
    public FinanceDBean() {
        //一定需要一个空的构造函数
    }

    /**
     * The id passed here only sets the in-memory field; isreadFiance and currentTime are not
     * parameters.
     */
    public FinanceDBean(int id, int itemId, String mt, String mc, String userName, double billAmount, String signTitle, String houseName, String payType,String phone) {
        this.id = id;
        this.itemId = itemId;
        this.mt = mt;
        this.mc = mc;
        this.userName = userName;
        this.billAmount = billAmount;
        this.signTitle = signTitle;
        this.houseName = houseName;
        this.payType = payType;
        this.phone=phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getIsreadFiance() {
        return isreadFiance;
    }

    public void setIsreadFiance(int isreadFiance) {
        this.isreadFiance = isreadFiance;
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
