package com.pelmetro.fangmasterlandlord.ormlitedb.dbbean;

public class ShangJinBean {

    private int isread;
    private int md;
    private String title;
    private String content;
    private String mc;
    private String phone;
    private String currentTime;

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getMd() {
        return md;
    }

    public void setMd(int md) {
        this.md = md;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
