/*
 * Combines a product list with one account. Each product holds an image, a name, a description, an
 * int type, two HTML strings and a number.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class AddValueSerVeiceBean {

    private List<AddValueSerVeiceBean.ProductsBean> products;
    private AddValueSerVeiceBean.AccountBean account;

    public List<AddValueSerVeiceBean.ProductsBean> getProducts() {
        return products;
    }

    public AddValueSerVeiceBean.AccountBean getAccount() {
        return account;
    }

    public static class ProductsBean {

        private String indexImg;
        private String name;
        private String description;
        /**
         * A primitive int, so a product whose type is unset reads as 0.
         */
        private int type;
        private String manualHtml;
        private String no;
        private String html;

        public String getIndexImg() {
            return indexImg;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }

        public String getManualHtml() {
            return manualHtml;
        }

        public String getNo() {
            return no;
        }

        public String getHtml() {
            return html;
        }
    }

    public static class AccountBean {

        /**
         * Unlike the string balance in AdAccountBean, this balance is an int, so it holds only
         * whole values and reads 0 when unset.
         */
        private int balance;

        public int getBalance() {
            return balance;
        }
    }
}
