/*
 * Read-only pair of a status string and the licai_url string, both null until assigned.
 */
package com.pelmetro.library.bean;

public class InVestBean {

    private String status;
    private String licai_url;

    public String getStatus() {
        return status;
    }

    public String getLicai_url() {
        return licai_url;
    }
}
