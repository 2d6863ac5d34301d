package com.pelmetro.library.bean;

public class BankMasterNameBean {

    private String bankName;
    private String id;

    public String getBankName() {
        return bankName;
    }

    public String getId() {
        return id;
    }
}
