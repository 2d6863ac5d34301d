/*
 * Product description for one version: a name, an int type, businessScale text, an int price and a
 * descUrl string. All fields are getter-only, so unset values read null or 0.
 */
package com.pelmetro.library.bean;

public class FeeVersionInitBean {

    private String productName;
    private int productType;
    private String businessScale;
    private int productPrice;
    private String descUrl;

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getBusinessScale() {
        return businessScale;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public String getDescUrl() {
        return descUrl;
    }
}
