package com.pelmetro.fangmasterlandlord.bean;

public class SortModel {

    public String sortLetters;
    public SortToken sortToken = new SortToken();
    public String name;
    public String number;
    public String sortKey;

    public SortModel(String name, String number, String sortKey) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
    }
}
