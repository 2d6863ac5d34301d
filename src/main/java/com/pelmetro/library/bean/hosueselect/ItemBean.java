/*
 * A filter item with a String id and menuCode. It extends AreaAdapterSecondBean, and only contendt
 * and id can be set.
 */
package com.pelmetro.library.bean.hosueselect;

public class ItemBean extends AreaAdapterSecondBean {

    private String contendt;
    private String id;
    private String menuCode;

    public String getContendt() {
        return contendt;
    }

    public void setContendt(String contendt) {
        this.contendt = contendt;
    }

    public String getId() {
        return id;
    }

    /**
     * Here id is a String, unlike the int ids in AraeTableBean's items.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMenuCode() {
        return menuCode;
    }
}
