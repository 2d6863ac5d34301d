/*
 * Pairs a bank name with an int id, both read only.
 */
package com.pelmetro.library.bean;

public class BankMasterNameBean {

    private String bankName;
    private int id;

    public String getBankName() {
        return bankName;
    }

    public int getId() {
        return id;
    }
}
