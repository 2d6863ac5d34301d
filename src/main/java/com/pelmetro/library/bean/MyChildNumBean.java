/*
 * Serializable read-only pair of a name and an int id, so it can be written with Java
 * serialization.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class MyChildNumBean implements Serializable {

    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
