/*
 * Holds a set of int counts, plus three money amounts paired with three bill counts, as one flat
 * record of mutable fields with one getter and one setter for each field. No method computes,
 * checks or links values. Each setter stores its argument as given and each getter returns the
 * stored field, so any agreement between a count and its amount is up to the code that fills the
 * object.
 */
package com.pelmetro.library.bean;

/**
 * Not Serializable and has no explicit constructor, so a new instance starts with every int at 0
 * and every double at 0.0 until a setter runs. A caller therefore cannot tell a count that was
 * never set from a real zero.
 */
public class MainToDoBean {
    /**
     * The market, owner, renter and tenancy fields are plain int counts, and none of their setters
     * rejects a negative value.
     */
    private int marketCallNum;
    private int marketRewardNum;
    private int ownerWillExpireNum;
    private int ownerHasExpiredNum;
    private int tenancyUnConfirmNum;
    private int renterWillExpireNum;
    private int renterHasExpiredNum;
    private int tenancyReserveNum;
    private int tenancyAppointNum;
    private int tenancySignNum;
    private int tenancyCleaningNum;


    private int tenancyRepairNum;



    private int tenancyComplaintNum;
    /**
     * Each bill count pairs with the amount field that follows it: billNeedPayNum with
     * billNeedPayAmount, billOverdueNum with billOverdueAmount, and billReceivableNum with
     * billReceivableAmount. The class does nothing to keep a count and its amount in step.
     */
    private int billNeedPayNum;
    /**
     * The amounts are doubles, so a caller that adds 0.1 and 0.2 gets 0.30000000000000004. Round
     * or format before display.
     */
    private double billNeedPayAmount;
    private int billOverdueNum;
    private double billOverdueAmount;
    private int billReceivableNum;
    private double billReceivableAmount;

    /**
     * The accessors below follow alphabetical order by field name, starting at billNeedPayAmount
     * and ending at tenancyUnConfirmNum, not declaration order. Each setter replaces the field
     * outright with no range check.
     */
    public double getBillNeedPayAmount() {
        return billNeedPayAmount;
    }

    public void setBillNeedPayAmount(double billNeedPayAmount) {
        this.billNeedPayAmount = billNeedPayAmount;
    }

    public int getBillNeedPayNum() {
        return billNeedPayNum;
    }

    public void setBillNeedPayNum(int billNeedPayNum) {
        this.billNeedPayNum = billNeedPayNum;
    }

    public double getBillOverdueAmount() {
        return billOverdueAmount;
    }

    public void setBillOverdueAmount(double billOverdueAmount) {
        this.billOverdueAmount = billOverdueAmount;
    }

    public int getBillOverdueNum() {
        return billOverdueNum;
    }

    public void setBillOverdueNum(int billOverdueNum) {
        this.billOverdueNum = billOverdueNum;
    }

    public double getBillReceivableAmount() {
        return billReceivableAmount;
    }

    public void setBillReceivableAmount(double billReceivableAmount) {
        this.billReceivableAmount = billReceivableAmount;
    }

    public int getBillReceivableNum() {
        return billReceivableNum;
    }

    public void setBillReceivableNum(int billReceivableNum) {
        this.billReceivableNum = billReceivableNum;
    }

    public int getMarketCallNum() {
        return marketCallNum;
    }

    public void setMarketCallNum(int marketCallNum) {
        this.marketCallNum = marketCallNum;
    }

    public int getMarketRewardNum() {
        return marketRewardNum;
    }

    public void setMarketRewardNum(int marketRewardNum) {
        this.marketRewardNum = marketRewardNum;
    }

    public int getOwnerHasExpiredNum() {
        return ownerHasExpiredNum;
    }

    public void setOwnerHasExpiredNum(int ownerHasExpiredNum) {
        this.ownerHasExpiredNum = ownerHasExpiredNum;
    }

    public int getOwnerWillExpireNum() {
        return ownerWillExpireNum;
    }

    public void setOwnerWillExpireNum(int ownerWillExpireNum) {
        this.ownerWillExpireNum = ownerWillExpireNum;
    }

    public int getRenterHasExpiredNum() {
        return renterHasExpiredNum;
    }

    public void setRenterHasExpiredNum(int renterHasExpiredNum) {
        this.renterHasExpiredNum = renterHasExpiredNum;
    }

    public int getRenterWillExpireNum() {
        return renterWillExpireNum;
    }

    public void setRenterWillExpireNum(int renterWillExpireNum) {
        this.renterWillExpireNum = renterWillExpireNum;
    }

    public int getTenancyAppointNum() {
        return tenancyAppointNum;
    }

    public void setTenancyAppointNum(int tenancyAppointNum) {
        this.tenancyAppointNum = tenancyAppointNum;
    }

    public int getTenancyCleaningNum() {
        return tenancyCleaningNum;
    }

    public void setTenancyCleaningNum(int tenancyCleaningNum) {
        this.tenancyCleaningNum = tenancyCleaningNum;
    }

    public int getTenancyComplaintNum() {
        return tenancyComplaintNum;
    }

    public void setTenancyComplaintNum(int tenancyComplaintNum) {
        this.tenancyComplaintNum = tenancyComplaintNum;
    }

    public int getTenancyRepairNum() {
        return tenancyRepairNum;
    }

    public void setTenancyRepairNum(int tenancyRepairNum) {
        this.tenancyRepairNum = tenancyRepairNum;
    }

    public int getTenancyReserveNum() {
        return tenancyReserveNum;
    }

    public void setTenancyReserveNum(int tenancyReserveNum) {
        this.tenancyReserveNum = tenancyReserveNum;
    }

    public int getTenancySignNum() {
        return tenancySignNum;
    }

    public void setTenancySignNum(int tenancySignNum) {
        this.tenancySignNum = tenancySignNum;
    }

    public int getTenancyUnConfirmNum() {
        return tenancyUnConfirmNum;
    }

    public void setTenancyUnConfirmNum(int tenancyUnConfirmNum) {
        this.tenancyUnConfirmNum = tenancyUnConfirmNum;
    }
}
