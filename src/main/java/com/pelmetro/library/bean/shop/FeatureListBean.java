/*
 * Holds one feature entry: an int id, a status String and a text String, all public. Only
 * getContendt guards against null, so reading the contendt field directly still yields null when
 * it is unset.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;

public class FeatureListBean implements Serializable {

    public int id;
    public String savestatus;
    public String contendt;

    public String getContendt() {
        return contendt == null ? "" : contendt;
    }

    public void setContendt(String contendt) {
        this.contendt = contendt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSavestatus() {
        return savestatus;
    }

    public void setSavestatus(String savestatus) {
        this.savestatus = savestatus;
    }
}
