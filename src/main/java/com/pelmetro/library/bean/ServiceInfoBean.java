/*
 * Carries a single service telephone string, which stays null unless filled.
 */
package com.pelmetro.library.bean;

public class ServiceInfoBean {

    private String telephone;

    public String getTelephone() {
        return telephone;
    }
}
