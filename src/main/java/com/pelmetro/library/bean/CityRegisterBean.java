/*
 * Exposes a single name string, which is null until assigned from outside.
 */
package com.pelmetro.library.bean;

public class CityRegisterBean {

    private String name;

    public String getName() {
        return name;
    }
}
