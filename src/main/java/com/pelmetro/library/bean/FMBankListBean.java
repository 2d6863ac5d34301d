/*
 * One bank entry with a name, an int id and a bankUrl string, all read-only.
 */
package com.pelmetro.library.bean;

public class FMBankListBean {

    private String bankName;
    private int id;
    private String bankUrl;

    public String getBankName() {
        return bankName;
    }

    public int getId() {
        return id;
    }

    public String getBankUrl() {
        return bankUrl;
    }
}
