/*
 * Pairs a branch bank name with an int id, which reads 0 when unset.
 */
package com.pelmetro.library.bean;

public class BankBranchNameBean {

    private String branchBankName;
    private int branchBankId;

    public String getBranchBankName() {
        return branchBankName;
    }

    public int getBranchBankId() {
        return branchBankId;
    }
}
