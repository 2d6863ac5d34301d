package com.pelmetro.fangmasterlandlord.bean;

/**
 * 首页功能入口：名称（uri）与图标资源 id
 */
public class MainTopBean {
    private String uri;
    private int id;

    public MainTopBean(String uri, int id) {
        this.uri = uri;
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public int getId() {
        return id;
    }
}
