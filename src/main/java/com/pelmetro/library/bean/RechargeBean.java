/*
 * Holds three String values and an int vipGrade, with accessors that only store and return them.
 */
package com.pelmetro.library.bean;

public class RechargeBean {

    private String otherInfo;
    private String signAdditionParams;
    private String fangMasterPhone;
    /**
     * vipGrade reads 0 when never set, so a real grade of 0 and a missing one look the same to
     * callers.
     */
    private int vipGrade;

    public String getFangMasterPhone() {
        return fangMasterPhone;
    }

    public void setFangMasterPhone(String fangMasterPhone) {
        this.fangMasterPhone = fangMasterPhone;
    }

    public String getSignAdditionParams() {
        return signAdditionParams;
    }

    public void setSignAdditionParams(String signAdditionParams) {
        this.signAdditionParams = signAdditionParams;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }
}
