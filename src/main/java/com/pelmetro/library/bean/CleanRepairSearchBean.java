/*
 * Search result that pairs a phone and a name with an fkType and an fkId. All fields are
 * getter-only, and the ints read 0 when unset.
 */
package com.pelmetro.library.bean;

public class CleanRepairSearchBean {

    private String phone;
    private String name;
    private int fkType;
    private int fkId;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public int getFkType() {
        return fkType;
    }

    public int getFkId() {
        return fkId;
    }
}
