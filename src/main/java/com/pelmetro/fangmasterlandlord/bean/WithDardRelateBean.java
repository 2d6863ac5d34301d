/*
 * Serializable value holder for account, fee and limit data: flags, counts, amounts and rates,
 * plus three lists of account records whose types are nested static classes here. Every field has
 * a plain getter and setter with no validation or derived values, so lists stay null and numbers
 * stay zero until something sets them. The nested types are Serializable too, which Java
 * serialization needs for the lists' elements. BankSelectBean also supplies labels to a picker
 * view.
 */
package com.pelmetro.fangmasterlandlord.bean;

import com.pelmetro.fangmasterlandlord.views.view.time.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class WithDardRelateBean implements Serializable {

    /**
     * Exposed as isRenterPay()/setRenterPay(), the usual bean accessors for a boolean property
     * named renterPay.
     */
    private boolean isRenterPay;
    /**
     * These counts are stored, not computed from aliList or bankList, so they match those lists'
     * sizes only if the caller keeps them in step.
     */
    private int aliCount;
    private int bankCount;
    /**
     * An int rather than a boolean; nothing in this class restricts which values it holds.
     */
    private int hasPwd;
    private double useCashBill;
    private List<AliAccountBean> aliList;
    private List<BankBeans> bankList;
    /**
     * Holds picker-ready BankSelectBean entries, kept apart from the linked accounts in bankList.
     */
    private List<BankSelectBean> bankSelect;//可绑定的已有账号
    private String billDrawTip;//提示

    /**
     * The two boundaries and three rates are kept independently, and nothing here applies them or
     * checks their order, for example that billLimitOne is below billLimitTwo.
     */
    private double billLimitOne, billLimitTwo;//邮寄抽成分界线
    private double billRateOne, billRateTwo, billRateThree;//邮寄抽成

    public boolean isRenterPay() {
        return isRenterPay;
    }

    public void setRenterPay(boolean renterPay) {
        isRenterPay = renterPay;
    }

    public String getBillDrawTip() {
        return billDrawTip;
    }

    public void setBillDrawTip(String billDrawTip) {
        this.billDrawTip = billDrawTip;
    }

    public double getBillLimitOne() {
        return billLimitOne;
    }

    public void setBillLimitOne(double billLimitOne) {
        this.billLimitOne = billLimitOne;
    }

    public double getBillLimitTwo() {
        return billLimitTwo;
    }

    public void setBillLimitTwo(double billLimitTwo) {
        this.billLimitTwo = billLimitTwo;
    }

    public double getBillRateOne() {
        return billRateOne;
    }

    public void setBillRateOne(double billRateOne) {
        this.billRateOne = billRateOne;
    }

    public double getBillRateTwo() {
        return billRateTwo;
    }

    public void setBillRateTwo(double billRateTwo) {
        this.billRateTwo = billRateTwo;
    }

    public double getBillRateThree() {
        return billRateThree;
    }

    public void setBillRateThree(double billRateThree) {
        this.billRateThree = billRateThree;
    }

    /**
     * Stored as given, with no rounding or range check; the same holds for poundageRate.
     */
    private double feeLimitation;//每日提现至多额度
    private double poundageRate;//手续费率


    public double getFeeLimitation() {
        return feeLimitation;
    }

    public void setFeeLimitation(double feeLimitation) {
        this.feeLimitation = feeLimitation;
    }

    public double getPoundageRate() {
        return poundageRate;
    }

    public void setPoundageRate(double poundageRate) {
        this.poundageRate = poundageRate;
    }

    public int getAliCount() {
        return aliCount;
    }

    public void setAliCount(int aliCount) {
        this.aliCount = aliCount;
    }

    public int getBankCount() {
        return bankCount;
    }

    public void setBankCount(int bankCount) {
        this.bankCount = bankCount;
    }

    public List<BankSelectBean> getBankSelect() {
        return bankSelect;
    }

    public void setBankSelect(List<BankSelectBean> bankSelect) {
        this.bankSelect = bankSelect;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    public List<BankBeans> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankBeans> bankList) {
        this.bankList = bankList;
    }

    public double getUseCashBill() {
        return useCashBill;
    }

    public List<AliAccountBean> getAliList() {
        return aliList;
    }

    public void setAliList(List<AliAccountBean> aliList) {
        this.aliList = aliList;
    }

    public void setUseCashBill(double useCashBill) {
        this.useCashBill = useCashBill;
    }

    /**
     * One linked account record: two display strings plus an int id, which default to null and 0.
     */
    public static class AliAccountBean implements Serializable {

        private String aliAccount;
        private String aliName;
        private int aliId;

        public String getAliAccount() {
            return aliAccount;
        }

        public void setAliAccount(String aliAccount) {
            this.aliAccount = aliAccount;
        }

        public String getAliName() {
            return aliName;
        }

        public void setAliName(String aliName) {
            this.aliName = aliName;
        }

        public int getAliId() {
            return aliId;
        }

        public void setAliId(int aliId) {
            this.aliId = aliId;
        }
    }

    /**
     * Bank account record with an id, a name, an account string and a string field named ulr whose
     * accessors are declared above the fields.
     */
    public static class BankBeans implements Serializable {
        public String getUlr() {
            return ulr;
        }

        public void setUlr(String ulr) {
            this.ulr = ulr;
        }

        private String ulr;
        private String bankName;
        private String bankAccount;
        private int bankId;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }
    }

    /**
     * Selectable bank option; implementing IPickerViewData lets a picker list these entries
     * directly.
     */
    public static class BankSelectBean implements Serializable, IPickerViewData {

        private String url;
        private String bankName;
        /**
         * Plain int id, 0 until set.
         */
        private int id;

        /**
         * The picker shows bankName as the item label, so an entry whose name was never set yields
         * null here.
         */
        @Override
        public String getPickerViewText() {
            return bankName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
