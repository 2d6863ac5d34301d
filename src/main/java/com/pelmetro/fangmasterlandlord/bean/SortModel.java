package com.pelmetro.fangmasterlandlord.bean;

public class SortModel {

    public String sortLetters;
    public String sortToken;
    public String name;
    public String number;
}
