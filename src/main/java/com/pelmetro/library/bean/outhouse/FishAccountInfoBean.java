/*
 * Serializable holder for an account's profile and verification data. It keeps an id, member and
 * brand names, three document links, an audit result text, an account type and a phone number, all
 * as Strings. Each getter returns its field as stored, so any field that was never set reads as
 * null. No validation is done, so the formats of the links and the phone number are not checked
 * here.
 */
package com.pelmetro.library.bean.outhouse;

import java.io.Serializable;

public class FishAccountInfoBean implements Serializable{
    /**
     * The id is a String here, unlike the int ids in other beans of this package, so comparing two
     * ids needs equals, because == compares String references.
     */
    private String id;
    /**
     * 用户名称
     */
    private String memberName;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 营业执照
     */
    private String businessUrl;
    /**
     * 委托合同
     */
    private String employedUrl;
    /**
     * 备案表
     */
    private String recordUrl;
    /**
     * 审核结果
     */
    private String auditContent;
    /**
     * 账号类型
     */
    private String accountType;
    /**
     * 用户手机号
     */
    private String userPhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public String getEmployedUrl() {
        return employedUrl;
    }

    public void setEmployedUrl(String employedUrl) {
        this.employedUrl = employedUrl;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
