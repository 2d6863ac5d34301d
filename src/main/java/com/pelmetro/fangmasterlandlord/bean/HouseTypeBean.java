package com.pelmetro.fangmasterlandlord.bean;

public class HouseTypeBean {

    private String name;
    private int id;
    private int billrent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBillrent() {
        return billrent;
    }

    public void setBillrent(int billrent) {
        this.billrent = billrent;
    }
}
