/*
 * Serializable wrapper around a list of appointment entries. The nested entry class holds ids,
 * address parts, people, time values and remarks. Three of its string getters (status, aliases and
 * community) turn null or empty into "", while its other getters return fields as stored. A few
 * fields are public and have no accessors, so callers read and write them directly.
 */
package com.pelmetro.library.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 相关代管
 */
public class FmAboutManageBean implements Serializable{

    /**
     * Null until set. The getter hands back the stored list itself, so changes a caller makes to
     * it also change this bean.
     */
    private List<FmUserAppointmentsBean> fmUserAppointments;

    public List<FmUserAppointmentsBean> getFmUserAppointments() {
        return fmUserAppointments;
    }

    public void setFmUserAppointments(List<FmUserAppointmentsBean> fmUserAppointments) {
        this.fmUserAppointments = fmUserAppointments;
    }

    /**
     * A static nested class holds no reference to an outer instance, so it can be created and
     * serialized on its own.
     */
    public static class FmUserAppointmentsBean implements Serializable{

        /**
         * Unlike the other ids, this one is a long, so only it can hold values beyond the int
         * range.
         */
        private long hunterId;
        private String addr;
        private int housingId;
        private int statusCd;
        private String buildName;
        private String houseNumber;
        private String unitNumber;
        private int id;
        private int userId;
        private int landlordUserId;
        private String userName;
        /**
         * The time values, here and the later createDate, are raw longs with no unit conversion or
         * formatting in this class.
         */
        private long appointentTime;
        private long appointentTimeStamp;
        /**
         * Public with no accessor, so it is read and written directly and is null until assigned.
         */
        public String signingDate;
        private String appointmentStatus;

        public long getHunterId() {
            return hunterId;
        }

        public void setHunterId(long hunterId) {
            this.hunterId = hunterId;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getHousingId() {
            return housingId;
        }

        public void setHousingId(int housingId) {
            this.housingId = housingId;
        }

        public int getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(int statusCd) {
            this.statusCd = statusCd;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getLandlordUserId() {
            return landlordUserId;
        }

        public void setLandlordUserId(int landlordUserId) {
            this.landlordUserId = landlordUserId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getAppointentTime() {
            return appointentTime;
        }

        public void setAppointentTime(long appointentTime) {
            this.appointentTime = appointentTime;
        }

        public long getAppointentTimeStamp() {
            return appointentTimeStamp;
        }

        public void setAppointentTimeStamp(long appointentTimeStamp) {
            this.appointentTimeStamp = appointentTimeStamp;
        }

        public String getAppointmentStatus() {
            // Null and "" both come back as "", so callers can compare or concatenate the result
            // without a null check. Getters such as getPhone can still return null.
            return TextUtils.isEmpty(appointmentStatus) ? "" : appointmentStatus;
        }

        public void setAppointmentStatus(String appointmentStatus) {
            this.appointmentStatus = appointmentStatus;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns whatever object was stored, so callers must check its type before casting it.
         */
        public Object getEditDate() {
            return editDate;
        }

        public void setEditDate(Object editDate) {
            this.editDate = editDate;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getHouseId() {
            return houseId;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public String getRenterRemarks() {
            return renterRemarks;
        }

        public void setRenterRemarks(String renterRemarks) {
            this.renterRemarks = renterRemarks;
        }

        public Object getLandlordRemarks() {
            return landlordRemarks;
        }

        public void setLandlordRemarks(Object landlordRemarks) {
            this.landlordRemarks = landlordRemarks;
        }

        public String getHousingAliases() {
            // Follows the same rule as the status getter: if no aliases are set, "" is returned.
            return TextUtils.isEmpty(housingAliases) ? "" : housingAliases;
        }

        public void setHousingAliases(String housingAliases) {
            this.housingAliases = housingAliases;
        }

        public String getCommunity() {
            return TextUtils.isEmpty(community) ? "" : community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        /**
         * Stored as text rather than a boolean and returned raw, so it may be null.
         */
        public String getIsTenant() {
            return isTenant;
        }

        public void setIsTenant(String isTenant) {
            this.isTenant = isTenant;
        }

        private long createDate;
        /**
         * Under Java serialization, these Object fields must hold null or a Serializable value.
         * Otherwise, writing the bean throws NotSerializableException.
         */
        private Object editDate;
        private String phone;
        private int projectId;
        private int houseId;
        private String renterRemarks;
        // 房东的备注信息
        private Object landlordRemarks;
        private String housingAliases;
        private String community;
        private String isTenant;
        /**
         * These public fields bypass accessors. The amount reads 0.0 until assigned, and the phone
         * reads null until assigned.
         */
        public double billAmount;
        public String introducerPhone;
    }
}
