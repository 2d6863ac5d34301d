/*
 * Holds one meter menu entry: a public name and id, a flag telling whether the meter has been
 * read, the reading text and a path string.
 */
package com.pelmetro.library.bean;

public class ItemMeterBean {
    public String menuName;
    public int id;
    /**
     * 是否已经抄表
     */
    private boolean isMeter;

    public boolean isMeter() {
        return isMeter;
    }

    /**
     * Named setMeter to pair with isMeter() as one boolean property.
     */
    public void setMeter(boolean meter) {
        isMeter = meter;
    }

    public String getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(String meterInfo) {
        this.meterInfo = meterInfo;
    }

    private String meterInfo;

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    private String pathUrl;
}
