/*
 * One tenant contract summary: community, house number, tenant name and phone, rent, a status
 * string, and start and end times.
 */
package com.pelmetro.library.bean;

public class TenantContractBean {

    private String community;
    private String houseNumber;
    private String tenantName;
    private String tenantPhone;
    /**
     * rentBill is a double while the times are Strings, so the caller must parse the dates before
     * comparing them.
     */
    private double rentBill;
    private String statusStr;
    private String startTime;
    private String endTime;

    public String getCommunity() {
        return community;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantPhone() {
        return tenantPhone;
    }

    public double getRentBill() {
        return rentBill;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
