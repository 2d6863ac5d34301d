/*
 * Holds one lock-opening record: the lock status, the opening time as a long and as a string, the
 * opening method, and the user's name and phone, each behind a getter and setter that pass values
 * through unchanged.
 */
package com.pelmetro.library.bean.smartdevice;

public class LockedRecordBean {

    private int lockStatus;
    /**
     * openLockTime and openLockTimeStr are independent; setting one leaves the other as it was, so
     * both must be filled for them to agree.
     */
    private long openLockTime;
    private String openLockTimeStr;
    private int openLockWay;
    private String userName;
    private String userPhone;

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public long getOpenLockTime() {
        return openLockTime;
    }

    public void setOpenLockTime(long openLockTime) {
        this.openLockTime = openLockTime;
    }

    public String getOpenLockTimeStr() {
        return openLockTimeStr;
    }

    public void setOpenLockTimeStr(String openLockTimeStr) {
        this.openLockTimeStr = openLockTimeStr;
    }

    public int getOpenLockWay() {
        return openLockWay;
    }

    public void setOpenLockWay(int openLockWay) {
        this.openLockWay = openLockWay;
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
