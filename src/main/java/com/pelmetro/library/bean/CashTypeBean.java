/*
 * Pairs a menu name with an int id, both read only through getters.
 */
package com.pelmetro.library.bean;

public class CashTypeBean {

    private String menuName;
    private int id;

    public String getMenuName() {
        return menuName;
    }

    public int getId() {
        return id;
    }
}
