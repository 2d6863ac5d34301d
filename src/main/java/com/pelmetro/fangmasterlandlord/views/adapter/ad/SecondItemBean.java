/*
 * Holds one row's display values: a name, two money amounts and a status text, all kept as
 * ready-made strings, plus a numeric status id, a visibility flag and the inherited selection
 * state. Nothing here parses, formats or checks the strings; they are stored and returned
 * unchanged.
 */
package com.pelmetro.fangmasterlandlord.views.adapter.ad;

public class SecondItemBean extends SelectedBean{
    private String name;
    private String recevie_money;
    private String realtiy_money;
    private String status;
    /**
     * status_id is stored beside the status text, and nothing keeps the two consistent.
     */
    private int status_id;
    /**
     * visable is separate from the selection state kept by SelectedBean; each is set and read on
     * its own.
     */
    private boolean visable;

    public boolean isVisable() {
        return visable;
    }

    public void setVisable(boolean visable) {
        this.visable = visable;
    }

    /**
     * Leaves the selection state at SelectedBean's starting value.
     */
    public SecondItemBean(String name, String recevie_money, String realtiy_money, String status,int status_id,boolean visable) {
        this.name = name;
        this.recevie_money = recevie_money;
        this.realtiy_money = realtiy_money;
        this.status = status;
        this.status_id = status_id;
        this.visable = visable;
    }

    /**
     * Sets the same six fields as the other constructor, then passes isSelected to the inherited
     * setSelected.
     */
    public SecondItemBean(String name, String recevie_money, String realtiy_money, String status, int status_id, boolean visable,boolean isSelected) {
        this.name = name;
        this.recevie_money = recevie_money;
        this.realtiy_money = realtiy_money;
        this.status = status;
        this.status_id = status_id;
        this.visable = visable;
        setSelected(isSelected);
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public String getRecevie_money() {
        return recevie_money;
    }

    public void setRecevie_money(String recevie_money) {
        this.recevie_money = recevie_money;
    }

    public String getRealtiy_money() {
        return realtiy_money;
    }

    public void setRealtiy_money(String realtiy_money) {
        this.realtiy_money = realtiy_money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
