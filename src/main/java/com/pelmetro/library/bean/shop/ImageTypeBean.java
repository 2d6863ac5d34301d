/*
 * Holds one resource as a type code and a URL string, both read-only through getters.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;

/**
 * 房源的一个图片或视频资源：resType 2 为视频
 */
public class ImageTypeBean implements Serializable {
    private int resType;
    private String resUrl;

    public int getResType() {
        return resType;
    }

    public String getResUrl() {
        return resUrl;
    }
}
