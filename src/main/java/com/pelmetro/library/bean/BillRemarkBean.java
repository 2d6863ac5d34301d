/*
 * Holds one remark with its id and time; the id and text can be changed through setters, while
 * remarkTime has only a getter.
 */
package com.pelmetro.library.bean;

public class BillRemarkBean {

    private String remarks;
    private int id;
    private String remarkTime;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemarkTime() {
        return remarkTime;
    }
}
