/*
 * Display data for a service: title, description, and current and cost prices. All are strings, so
 * any arithmetic on the prices needs parsing first.
 */
package com.pelmetro.library.bean;

public class CustomServiceBean {

    private String title;
    private String describe;
    private String currentPrice;
    private String costPrice;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }
}
