/*
 * Deposit account view: an AccountBean with the balance, and a list of movement entries. Each
 * entry has a type description, creation date, description, amount and order number. The amounts,
 * the balance and the dates are all strings, so any sum or comparison needs parsing first.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class DepositDetailBean {

    private List<DepositDetailBean.ListBean> list;
    private DepositDetailBean.AccountBean account;

    public List<DepositDetailBean.ListBean> getList() {
        return list;
    }

    public DepositDetailBean.AccountBean getAccount() {
        return account;
    }

    public static class ListBean {

        private String typeDesc;
        private String createDate;
        private String description;
        private String amount;
        private String orderNo;

        public String getTypeDesc() {
            return typeDesc;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }

    /**
     * Holds only the balance string. getAccount returns null when no account was filled in, so
     * reading the balance needs a null check.
     */
    public static class AccountBean {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
