/*
 * A read-only name and int id pair. The id reads 0 until assigned.
 */
package com.pelmetro.library.bean;

public class HoldUserBean {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
