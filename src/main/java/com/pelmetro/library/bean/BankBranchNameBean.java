package com.pelmetro.library.bean;

public class BankBranchNameBean {

    private String branchBankName;
    private String branchBankId;

    public String getBranchBankName() {
        return branchBankName;
    }

    public String getBranchBankId() {
        return branchBankId;
    }
}
