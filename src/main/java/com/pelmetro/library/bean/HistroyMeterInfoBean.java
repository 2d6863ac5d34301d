/*
 * Carries one meter reading returned with a reading detail: a dispatch id, the reading count and a
 * unit price, held as plain values with no charge computed from them.
 */
package com.pelmetro.library.bean;

//第二版获取抄表详情的时候会返回的信息
public class HistroyMeterInfoBean {
    private int fwId;//派单id
    private double readingCount;//	数字	否	度数
    private double unitPrice;//数字	否	单价

    public int getFwId() {
        return fwId;
    }

    public void setFwId(int fwId) {
        this.fwId = fwId;
    }

    public double getReadingCount() {
        return readingCount;
    }

    public void setReadingCount(double readingCount) {
        this.readingCount = readingCount;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
