package com.pelmetro.library.bean;

public class FmOwnerTreatyItemDtoListBean {

    private long receivablesDate;

    public long getReceivablesDate() {
        return receivablesDate;
    }
}
