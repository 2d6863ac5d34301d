/*
 * Serializable holder of one String, stc, which stays null unless passed to the constructor or
 * setter.
 */
package com.pelmetro.library.bean.hosueselect;

import java.io.Serializable;

public class AreaAdapterSecondBean implements Serializable {

    private String stc;
    public AreaAdapterSecondBean() {
    }
    public AreaAdapterSecondBean(String stc) {
        this.stc = stc;
    }
    public String getStc() {
        return stc;
    }

    public void setStc(String stc) {
        this.stc = stc;
    }
}
