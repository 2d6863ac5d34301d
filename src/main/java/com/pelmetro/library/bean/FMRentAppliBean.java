/*
 * One rent application: project and housing names, the applicant's name and phone, input and check
 * times as strings, a double rentBill, a status and an id. statusCd is the only field with a
 * setter, so it is the only value code can change through this class.
 */
package com.pelmetro.library.bean;

public class FMRentAppliBean {

    private String projectName;
    private String housingName;
    private String userName;
    private String userPhone;
    private String inputDate;
    private String checkTime;
    private double rentBill;
    private int statusCd;
    private int id;

    public String getProjectName() {
        return projectName;
    }

    public String getHousingName() {
        return housingName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getInputDate() {
        return inputDate;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public double getRentBill() {
        return rentBill;
    }

    public int getStatusCd() {
        return statusCd;
    }

    /**
     * Stores any int without checking it, and no allowed range is enforced.
     */
    public void setStatusCd(int statusCd) {
        this.statusCd = statusCd;
    }

    public int getId() {
        return id;
    }
}
