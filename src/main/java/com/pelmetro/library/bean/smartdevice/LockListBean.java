/*
 * Holds one entry of a password list: its number, status, type, validity window and the user's
 * name and phone, each behind a plain getter and setter. The window is stored twice, as long
 * values and as strings, and the class never keeps the two in step, so a caller that changes one
 * form must also change the other.
 */
package com.pelmetro.library.bean.smartdevice;

public class LockListBean {

    /**
     * passwordNo, passwordStatus and passwordType are ints that default to 0; the codes they take
     * are not defined here.
     */
    private int passwordNo;
    private int passwordStatus;
    private int passwordType;
    /**
     * Setting pwdEndTime does not update pwdEndTimeBStr, and nothing here keeps the end after
     * pwdStartTime.
     */
    private long pwdEndTime;
    private String pwdEndTimeBStr;
    private long pwdStartTime;
    private String pwdStartTimeBStr;
    private String userName;
    private String userPhone;

    public int getPasswordNo() {
        return passwordNo;
    }

    public void setPasswordNo(int passwordNo) {
        this.passwordNo = passwordNo;
    }

    public int getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public int getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(int passwordType) {
        this.passwordType = passwordType;
    }

    public long getPwdEndTime() {
        return pwdEndTime;
    }

    public void setPwdEndTime(long pwdEndTime) {
        this.pwdEndTime = pwdEndTime;
    }

    public String getPwdEndTimeBStr() {
        return pwdEndTimeBStr;
    }

    public void setPwdEndTimeBStr(String pwdEndTimeBStr) {
        this.pwdEndTimeBStr = pwdEndTimeBStr;
    }

    public long getPwdStartTime() {
        return pwdStartTime;
    }

    public void setPwdStartTime(long pwdStartTime) {
        this.pwdStartTime = pwdStartTime;
    }

    public String getPwdStartTimeBStr() {
        return pwdStartTimeBStr;
    }

    public void setPwdStartTimeBStr(String pwdStartTimeBStr) {
        this.pwdStartTimeBStr = pwdStartTimeBStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
