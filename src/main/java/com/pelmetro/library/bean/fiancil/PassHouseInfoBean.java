/*
 * Carries a house name, a user's name and phone, and two int ids (contract and treaty). Every
 * field has a setter, so the object can be built field by field. It is Serializable, so it can be
 * passed whole wherever a Serializable value is expected.
 */
package com.pelmetro.library.bean.fiancil;

import java.io.Serializable;

public class PassHouseInfoBean implements Serializable {

    private String houseName;
    private String userPhone;
    private String userName;
    /**
     * Both ids are primitive ints, so an unset id reads as 0 rather than null. Callers cannot tell
     * "not set" apart from a real 0.
     */
    private int contractId;
    private int treatyId;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getTreatyId() {
        return treatyId;
    }

    public void setTreatyId(int treatyId) {
        this.treatyId = treatyId;
    }
}
