/*
 * Holds a list of account types, each a display name paired with a code string, exposed only
 * through getters.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class AccountAddbankInitBean {

    private List<AccountAddbankInitBean.AccountTypeListBean> accountTypeList;

    public List<AccountAddbankInitBean.AccountTypeListBean> getAccountTypeList() {
        return accountTypeList;
    }

    public static class AccountTypeListBean {

        private String accountTypeName;
        private String accountTypeCode;

        public String getAccountTypeName() {
            return accountTypeName;
        }

        public String getAccountTypeCode() {
            return accountTypeCode;
        }
    }

    /**
     * Declares no fields or methods, and no field in this class uses it, so an instance carries no
     * data.
     */
    public static class BankNameListBean {
    }
}
