/*
 * Plain mutable holder of account fields, all of them Strings, with a getter and setter for each
 * field except id. It implements Serializable and every field is a String, so Java serialization
 * writes all of them, id included. No serial version is declared, so adding or renaming a field
 * changes the computed one, and a form serialized before that change can't be read back.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

/**
 * An owner's receiving account, handed between the owner contract screens as an extra and sent as
 * the fmDrawAccount request value.
 */
public class FmDrawAccountBean implements Serializable {
    /**
     * id can be set but not read through this class; it leaves the object only by direct field
     * access, such as Java serialization.
     */
    private String id;
    private String accountType;  //账户类型
    /**
     * Several values come in pairs, such as accountType with accountTypeName, bankAccountType with
     * bankAccountTypeName, or branchBankId with branchBankName. No setter updates the partner, so
     * a caller changing one must set the other too.
     */
    private String accountTypeName;
    private String accountName;  //账户名称
    private String userPhone;  //用户手机号
    private String bankAccountTypeName;  //银行账户类型
    private String bankAccountType;
    private String bankName;  //银行名称
    private String bankId;
    private String branchBankName;  //开户支行名称
    private String branchBankId;
    /**
     * cardNumber and idCard are Strings, so leading zeros and long digit runs are kept exactly as
     * given.
     */
    private String cardNumber;  //银行账号
    private String idCard;  //身份证号码
    private String tenantName;

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getBankAccountTypeName() {
        return bankAccountTypeName;
    }

    public void setBankAccountTypeName(String bankAccountTypeName) {
        this.bankAccountTypeName = bankAccountTypeName;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
    }

    public String getBranchBankId() {
        return branchBankId;
    }

    public void setBranchBankId(String branchBankId) {
        this.branchBankId = branchBankId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

}
