/*
 * Read-only holder for two name and code pairs, one in camelCase and one in snake_case. It has no
 * setters, so each getter returns null until the fields are filled from outside.
 */
package com.pelmetro.library.bean;

public class CityBean {

    private String fullName;
    private String code;
    private String city_name;
    private String city_code;

    public String getFullName() {
        return fullName;
    }

    public String getCode() {
        return code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_code() {
        return city_code;
    }
}
