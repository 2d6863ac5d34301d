/*
 * Holds a shop's id, introduce, propagate, feature, backImg and fkType values in public fields
 * with accessors. getBackImg and getIntroduce return "" for null, whereas getFeature and
 * getPropagate return null when unset, so callers must null-check those two.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;

public class SaveShopBean implements Serializable{
    public int id;
    public String introduce;
    public String propagate;
    public String feature;
    public String backImg;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getPropagate() {
        return propagate;
    }

    public void setPropagate(String propagate) {
        this.propagate = propagate;
    }

    public String getBackImg() {
        return backImg == null ? "" : backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public int getFkType() {
        return fkType;
    }

    public void setFkType(int fkType) {
        this.fkType = fkType;
    }

    /**
     * Declared below its accessors, which has no effect on how it works; when unset it reads 0.
     */
    public int fkType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

}
