package com.pelmetro.fangmasterlandlord.ormlitedb.dbbean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_shangjin")
public class ShangJinBean {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "isread")
    private int isread;
    @DatabaseField(columnName = "md")
    private long md;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "content")
    private String content;
    @DatabaseField(columnName = "mc")
    private String mc;
    @DatabaseField(columnName = "phone")
    private String phone;
    @DatabaseField(columnName = "currentTime")
    private long currentTime;

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public long getMd() {
        return md;
    }

    public void setMd(long md) {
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

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
