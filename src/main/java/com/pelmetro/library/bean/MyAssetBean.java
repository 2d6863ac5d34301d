/*
 * Carries account balances, withdrawal settings and saved payout accounts. Most values are private
 * behind getters. billDrawTip, the two bill limits, the three bill rates and isRenterPay are
 * public fields with no accessors, read and written directly. Several fields named like flags,
 * such as isHasDrawPwd and hasAuthority, are ints rather than booleans. Saved accounts come as an
 * AliPayBean list and a BankListBean list, each null until filled.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class MyAssetBean {

    private int isHasDrawPwd;
    /**
     * Balances and rates are doubles, so sums and products of them carry binary floating-point
     * rounding.
     */
    private double depsoitBill;
    private int isApplyBack;
    private String ruleUrl;
    private double cashBill;
    private double allBill;
    private int hasAuthority;
    private int isHasAccount;
    private int aliCount;
    private int bankCount;
    private double feeLimitation;
    private double poundageRate;
    /**
     * Two limits sit beside three rates. The class holds no rule linking them, so how a rate is
     * chosen for an amount is decided by whatever reads these fields.
     */
    public String billDrawTip;
    public double billLimitOne;
    public double billLimitTwo;
    public double billRateOne;
    public double billRateTwo;
    public double billRateThree;
    public boolean isRenterPay;
    private List<MyAssetBean.AliPayBean> aliAccount;
    private List<MyAssetBean.BankListBean> bankList;

    public int getIsHasDrawPwd() {
        return isHasDrawPwd;
    }

    public double getDepsoitBill() {
        return depsoitBill;
    }

    public int getIsApplyBack() {
        return isApplyBack;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public double getCashBill() {
        return cashBill;
    }

    public double getAllBill() {
        return allBill;
    }

    public int getHasAuthority() {
        return hasAuthority;
    }

    public int getIsHasAccount() {
        return isHasAccount;
    }

    public int getAliCount() {
        return aliCount;
    }

    public int getBankCount() {
        return bankCount;
    }

    public double getFeeLimitation() {
        return feeLimitation;
    }

    public double getPoundageRate() {
        return poundageRate;
    }

    public List<MyAssetBean.AliPayBean> getAliAccount() {
        return aliAccount;
    }

    public List<MyAssetBean.BankListBean> getBankList() {
        return bankList;
    }

    /**
     * Saved account with an id, cardNumber and accountName. It is shaped like BankListBean but has
     * no cardName or bankUrl.
     */
    public static class AliPayBean {

        private int id;
        private String cardNumber;
        private String accountName;

        public int getId() {
            return id;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getAccountName() {
            return accountName;
        }
    }

    public static class BankListBean {

        private int id;
        private String cardName;
        private String cardNumber;
        private String bankUrl;

        public int getId() {
            return id;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getBankUrl() {
            return bankUrl;
        }
    }
}
