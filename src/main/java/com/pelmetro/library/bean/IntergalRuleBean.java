/*
 * Holds a single url string behind a getter, null until assigned.
 */
package com.pelmetro.library.bean;

public class IntergalRuleBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
