/*
 * Holds one banner image address string, null until filled.
 */
package com.pelmetro.library.bean.fdbean;

public class BannerBean {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
