/*
 * Pairs an ammeter record (number, addr, ccode, hid, uuid) with a lock record (lock number). Each
 * record lives in its own inner object that can be reached both as a public field and through a
 * getter and setter.
 */
package com.pelmetro.library.bean.smartdevice;

/**
 * 与合同绑定的设备信息
 */
public class SmartContractBindedBean {

    /**
     * These fields are public, so callers can bypass the setters; both are null until assigned.
     */
    public AmmeterInfoBean ammeterInfo;
    public LockInfoBean lockInfo;


    public AmmeterInfoBean getAmmeterInfo() {
        return ammeterInfo;
    }

    public void setAmmeterInfo(AmmeterInfoBean ammeterInfo) {
        this.ammeterInfo = ammeterInfo;
    }

    public LockInfoBean getLockInfo() {
        return lockInfo;
    }

    public void setLockInfo(LockInfoBean lockInfo) {
        this.lockInfo = lockInfo;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing SmartContractBindedBean
     * and must be created as outer.new AmmeterInfoBean(). The same rule applies to LockInfoBean.
     */
    public class AmmeterInfoBean {
        private String ammeterNo;
        private String addr;
        private String ccode;
        private String hid;
        private String uuid;

        public String getAmmeterNo() {
            return ammeterNo;
        }

        public void setAmmeterNo(String ammeterNo) {
            this.ammeterNo = ammeterNo;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getCcode() {
            return ccode;
        }

        public void setCcode(String ccode) {
            this.ccode = ccode;
        }

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
    public class LockInfoBean {
        private String lockNo;

        public String getLockNo() {
            return lockNo;
        }

        public void setLockNo(String lockNo) {
            this.lockNo = lockNo;
        }
    }


}
