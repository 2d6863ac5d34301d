/*
 * Carries a user name, two coordinate doubles and request and housing ids as Strings, each read
 * and written through plain accessors that store and return values unchanged.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class PushResponseBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * class changes. Changing this number makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -5113543573765803138L;

    private String easemobUserName;
    /**
     * Both coordinate doubles default to 0.0 when never set, which cannot be told apart from a
     * real zero.
     */
    private double fb_LatLonPoint_la;
    private double fb_LatLonPoint_lo;
    private String request_id;
    private String housing_id;

    public double getFb_LatLonPoint_la() {
        return fb_LatLonPoint_la;
    }

    public void setFb_LatLonPoint_la(double fb_LatLonPoint_la) {
        this.fb_LatLonPoint_la = fb_LatLonPoint_la;
    }

    public double getFb_LatLonPoint_lo() {
        return fb_LatLonPoint_lo;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName) {
        this.easemobUserName = easemobUserName;
    }

    public void setFb_LatLonPoint_lo(double fb_LatLonPoint_lo) {
        this.fb_LatLonPoint_lo = fb_LatLonPoint_lo;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getHousing_id() {
        return housing_id;
    }

    public void setHousing_id(String housing_id) {
        this.housing_id = housing_id;
    }


}
