package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;

public class ApartBinnerBean implements Serializable {

    private String img_url;
    private String type;
    private String localPath;

    public ApartBinnerBean() {
    }

    public ApartBinnerBean(String img_url) {
        this.img_url = img_url;
    }

    public ApartBinnerBean(String type, String img_url) {
        this.type = type;
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
