/*
 * A plain data holder for a set of counts, amounts, flags, text values and nested objects, with a
 * getter and setter per field and no other logic. No method calls another, no state is derived or
 * checked, and the calls need no particular order; every value is stored and returned as given.
 * The nested types hold a banner list, a set of boolean permissions, an account balance and an
 * order total, and each implements Serializable so the whole object graph can go through Java
 * serialization.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding, removing
 * or retyping a field changes it, and data serialized before the change will then fail to
 * deserialize.
 */
public class NewFrisetBean implements Serializable {

    /**
     * Unset int and double fields read as 0, so a zero value cannot be told apart from a value
     * that was never set.
     */
    private int vipGrade;
    private int storeId;
    private int surplusHouseNum;
    private String fullName;
    private int reserveNum;
    private int appointNum;
    private double billAmount;
    /**
     * Held as an int rather than a boolean, and the setter accepts any int value without checking
     * it.
     */
    private int isAuthentication;
    private String husername;
    private int rewardNum;
    /**
     * Stays null until setOneKeyOrder is called, so callers must null-check it before calling
     * getTotalBill().
     */
    private OneKeyOrderBean oneKeyOrder;
    private String oneKeyProductNo;
    // 一键出租金额
    private double oneKeyMoney;
    private AdAccountBeann adAccount;
    /**
     * Like isAuthentication, this is an unchecked int; no values are enforced here.
     */
    private int isRecharge;

    private int contractNum ;//租约
    private int repairNum;//报修

    private int expectCount;//待预期管理
    private int expireCount;//预期



    private int receivableCount;//待收管理

    /**
     * Kept as text, so no parsing or range check happens here and any format reaches the caller
     * unchanged.
     */
    private String noRentedRate;

    private int loanRequestNum;

    private PermissionsBean permission;

    private XianyuBean xianyu;

    private int unConfirmNum;

    /**
     * The List must have a serializable runtime class, or serializing this bean throws
     * NotSerializableException.
     */
    private List<MainBannerBean> banner;

    public int getUnConfirmNum() {
        return unConfirmNum;
    }

    public void setUnConfirmNum(int unConfirmNum) {
        this.unConfirmNum = unConfirmNum;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean; it is
     * null until setBanner is called.
     */
    public List<MainBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<MainBannerBean> banner) {
        this.banner = banner;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }



    /**
     * Non-static inner class, so each instance needs an enclosing NewFrisetBean (for example
     * outer.new MainBannerBean()), and serializing it also serializes that enclosing bean.
     */
    public class MainBannerBean implements Serializable {

        private String bannerTitle;
        private String bannerUrl;

        public String getBannerTitle() {
            return bannerTitle;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
    public class XianyuBean implements Serializable {


    }


    public XianyuBean getXianyu() {
        return xianyu;
    }

    public void setXianyu(XianyuBean xianyu) {
        this.xianyu = xianyu;
    }

    /**
     * Unset flags read as false. The permission field is null until it is set, so calling
     * isOneKeyRelease() on the result of getPermission() without a null-check throws
     * NullPointerException.
     */
    public class PermissionsBean implements Serializable {

        private boolean intelligentDevice;
        private boolean anyoneCut;
        private boolean rewardRent;
        private boolean customerCall;
        private boolean oneKeyRelease;
        private boolean promtional;
        private boolean internetStore;
        private boolean ownerContract;

        public boolean isIntelligentDevice() {
            return intelligentDevice;
        }

        public void setIntelligentDevice(boolean intelligentDevice) {
            this.intelligentDevice = intelligentDevice;
        }

        public boolean isAnyoneCut() {
            return anyoneCut;
        }

        public void setAnyoneCut(boolean anyoneCut) {
            this.anyoneCut = anyoneCut;
        }

        public boolean isRewardRent() {
            return rewardRent;
        }

        public void setRewardRent(boolean rewardRent) {
            this.rewardRent = rewardRent;
        }

        public boolean isCustomerCall() {
            return customerCall;
        }

        public void setCustomerCall(boolean customerCall) {
            this.customerCall = customerCall;
        }

        public boolean isOneKeyRelease() {
            return oneKeyRelease;
        }

        public void setOneKeyRelease(boolean oneKeyRelease) {
            this.oneKeyRelease = oneKeyRelease;
        }

        public boolean isPromtional() {
            return promtional;
        }

        public void setPromtional(boolean promtional) {
            this.promtional = promtional;
        }

        public boolean isInternetStore() {
            return internetStore;
        }

        public void setInternetStore(boolean internetStore) {
            this.internetStore = internetStore;
        }

        public boolean isOwnerContract() {
            return ownerContract;
        }

        public void setOwnerContract(boolean ownerContract) {
            this.ownerContract = ownerContract;
        }
    }

    /**
     * Returns the stored PermissionsBean reference, or null if none was set.
     */
    public PermissionsBean getPermission() {
        return permission;
    }

    public void setPermission(PermissionsBean permission) {
        this.permission = permission;
    }

    public AdAccountBeann getAdAccount() {
        return adAccount;
    }

    public void setAdAccount(AdAccountBeann adAccount) {
        this.adAccount = adAccount;
    }

    /**
     * The balance is an int, so unlike the double amounts elsewhere in this bean it cannot hold a
     * fractional part.
     */
    public class AdAccountBeann implements Serializable {

        private int balance;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }
    }

    /**
     * totalBill is held as a String, not a number, so any arithmetic needs the caller to parse it
     * first.
     */
    public class OneKeyOrderBean implements Serializable {

        private String totalBill;

        public String getTotalBill() {
            return totalBill;
        }

        public void setTotalBill(String totalBill) {
            this.totalBill = totalBill;
        }
    }

    /**
     * A double is binary floating point; for example, 0.1 + 0.2 gives 0.30000000000000004, so
     * exact money comparisons on this value can fail.
     */
    public double getOneKeyMoney() {
        return oneKeyMoney;
    }

    public void setOneKeyMoney(double oneKeyMoney) {
        this.oneKeyMoney = oneKeyMoney;
    }

    public OneKeyOrderBean getOneKeyOrder() {
        return oneKeyOrder;
    }

    public void setOneKeyOrder(OneKeyOrderBean oneKeyOrder) {
        this.oneKeyOrder = oneKeyOrder;
    }

    public String getOneKeyProductNo() {
        return oneKeyProductNo;
    }

    public void setOneKeyProductNo(String oneKeyProductNo) {
        this.oneKeyProductNo = oneKeyProductNo;
    }

    public int getSurplusHouseNum() {
        return surplusHouseNum;
    }

    public void setSurplusHouseNum(int surplusHouseNum) {
        this.surplusHouseNum = surplusHouseNum;
    }

    public String getHusername() {
        return husername;
    }

    public void setHusername(String husername) {
        this.husername = husername;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public int getReserveNum() {
        return reserveNum;
    }

    public void setReserveNum(int reserveNum) {
        this.reserveNum = reserveNum;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    /**
     * billAmount is a double with the same rounding behaviour as oneKeyMoney, while the order
     * total in OneKeyOrderBean is text.
     */
    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public int getContractNum() {
        return contractNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }

    public int getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(int repairNum) {
        this.repairNum = repairNum;
    }

    public int getExpectCount() {
        return expectCount;
    }

    public void setExpectCount(int expectCount) {
        this.expectCount = expectCount;
    }

    public int getExpireCount() {
        return expireCount;
    }

    public void setExpireCount(int expireCount) {
        this.expireCount = expireCount;
    }

    /**
     * Like the other counters, this returns 0 when nothing was set, and the setter accepts
     * negative values.
     */
    public int getReceivableCount() {
        return receivableCount;
    }

    public void setReceivableCount(int receivableCount) {
        this.receivableCount = receivableCount;
    }

    /**
     * Returns the text exactly as it was stored, or null if it was never set.
     */
    public String getNoRentedRate() {
        return noRentedRate;
    }

    public void setNoRentedRate(String noRentedRate) {
        this.noRentedRate = noRentedRate;
    }

    public int getLoanRequestNum() {
        return loanRequestNum;
    }

    /**
     * No bound is checked, so any int value, including a negative one, is stored.
     */
    public void setLoanRequestNum(int loanRequestNum) {
        this.loanRequestNum = loanRequestNum;
    }
}
