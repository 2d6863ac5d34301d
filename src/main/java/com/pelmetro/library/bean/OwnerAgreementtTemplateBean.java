/*
 * Holds a template's id, save status and seal name as plain fields with getters and setters and no
 * logic.
 */
package com.pelmetro.library.bean;

public class OwnerAgreementtTemplateBean {

    /**
     * Both ints default to 0 when never set.
     */
    private int  id;
    private int savestatus;
    private  String sealName;

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSavestatus() {
        return savestatus;
    }

    public void setSavestatus(int savestatus) {
        this.savestatus = savestatus;
    }
}
