/*
 * Wraps a single string id with a getter and no setter.
 */
package com.pelmetro.library.bean;

public class PhotoBean {

    private String id;

    public String getId() {
        return id;
    }
}
