/*
 * Holds a name, a string code and a separate int id, each read-only.
 */
package com.pelmetro.library.bean;

public class ProvincesBean {

    private String name;
    private String code;
    private int id;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
