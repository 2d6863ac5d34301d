/*
 * Wraps one account whose only value is a balance string; getAccount returns null until the
 * account field is set.
 */
package com.pelmetro.library.bean;

public class AdAccountBean {

    private AdAccountBean.AccountBean account;

    public AdAccountBean.AccountBean getAccount() {
        return account;
    }

    public static class AccountBean {

        private String balance;

        public String getBalance() {
            return balance;
        }
    }
}
