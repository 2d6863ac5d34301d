/*
 * Holds one bank account record: the account type as a code and name, the bank account type as a
 * code and name, the bank and branch names with their ids, a card number, an ID card, the account
 * name, a phone and a tenant name. Every value here is a String, ids included, while
 * BankBranchNameBean and BankMasterNameBean keep their ids as ints, so matching ids across these
 * types needs a conversion.
 */
package com.pelmetro.library.bean;

public class BankAccountInfoBean {

    private String id;
    private String accountType;
    private String accountTypeName;
    private String accountName;
    private String userPhone;
    private String bankAccountTypeName;
    private String bankAccountType;
    private String bankName;
    private String bankId;
    private String branchBankName;
    private String branchBankId;
    private String cardNumber;
    private String idCard;
    private String tenantName;

    public String getId() {
        return id;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getBankAccountTypeName() {
        return bankAccountTypeName;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public String getBranchBankId() {
        return branchBankId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getTenantName() {
        return tenantName;
    }
}
