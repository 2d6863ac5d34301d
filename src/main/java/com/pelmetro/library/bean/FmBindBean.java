/*
 * Wraps one bank card result, BankResultBean, which can only be read through getters. Nothing here
 * assigns the fields, so a missing bankResult makes getBankResult return null, and a missing id
 * reads as 0.
 */
package com.pelmetro.library.bean;

public class FmBindBean {

    private FmBindBean.BankResultBean bankResult;

    public FmBindBean.BankResultBean getBankResult() {
        return bankResult;
    }

    public static class BankResultBean {

        private String cardNumber;
        private String cardName;
        private int id;
        private String bankUrl;
        private String accountName;

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardName() {
            return cardName;
        }

        public int getId() {
            return id;
        }

        public String getBankUrl() {
            return bankUrl;
        }

        public String getAccountName() {
            return accountName;
        }
    }
}
