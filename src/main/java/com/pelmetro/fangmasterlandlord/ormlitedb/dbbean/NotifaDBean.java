package com.pelmetro.fangmasterlandlord.ormlitedb.dbbean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_notifa")
public class NotifaDBean {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "isread")
    private int isread;
    @DatabaseField(columnName = "phone")
    private String phone;
    @DatabaseField(columnName = "md")
    private long md;
    @DatabaseField(columnName = "title")
    private String title;
    @DatabaseField(columnName = "content")
    private String content;
    @DatabaseField(columnName = "ma")
    private int ma;
    @DatabaseField(columnName = "mp")
    private String mp;
    @DatabaseField(columnName = "mi")
    private String mi;
    @DatabaseField(columnName = "mc")
    private String mc;
    @DatabaseField(columnName = "mt")
    private String mt;
    @DatabaseField(columnName = "messageType")
    private int messageType;
    @DatabaseField(columnName = "currentTime")
    private long currentTime;

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public int getMa() {
        return ma;
    }

    public void setMa(int ma) {
        this.ma = ma;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getMi() {
        return mi;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public int getMessageType() {
        return messageType;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
