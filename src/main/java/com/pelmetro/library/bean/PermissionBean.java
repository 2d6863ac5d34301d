/*
 * Wraps one string value with a getter and no setter.
 */
package com.pelmetro.library.bean;

public class PermissionBean {

    private String value;

    public String getValue() {
        return value;
    }
}
