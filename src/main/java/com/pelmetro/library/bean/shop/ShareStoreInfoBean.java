/*
 * Carries eight String fields of store details: storeName, storeString, storeHead, backImg,
 * connectName, phone, erweimaImg and erweimaString. All of them are read through getters only and
 * are null when unset.
 */
package com.pelmetro.library.bean.shop;

public class ShareStoreInfoBean {

    private String storeName;
    private String storeString;
    private String storeHead;
    private String backImg;
    private String erweimaImg;
    private String connectName;
    private String phone;
    private String erweimaString;

    public String getStoreName() {
        return storeName;
    }

    public String getStoreString() {
        return storeString;
    }

    public String getStoreHead() {
        return storeHead;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getErweimaImg() {
        return erweimaImg;
    }

    public String getConnectName() {
        return connectName;
    }

    public String getPhone() {
        return phone;
    }

    public String getErweimaString() {
        return erweimaString;
    }
}
