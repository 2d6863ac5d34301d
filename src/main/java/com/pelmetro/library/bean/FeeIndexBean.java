/*
 * Fee page data: a double cashBill and a list of products. Each product has a name, an int price,
 * a meal description and a product number. checkstatu is the only field that can be changed,
 * through its setter, so each list entry can carry a checked flag that starts false.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FeeIndexBean {

    private double cashBill;
    private List<FeeIndexBean.ProductListBean> productList;

    public double getCashBill() {
        return cashBill;
    }

    public List<FeeIndexBean.ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean {

        private String productName;
        private int productPrice;
        private String mealDesc;
        /**
         * Defaults to false until set. Nothing here keeps two entries from both being true.
         */
        private boolean checkstatu;
        private String productNo;

        public String getProductName() {
            return productName;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public String getMealDesc() {
            return mealDesc;
        }

        public boolean isCheckstatu() {
            return checkstatu;
        }

        public void setCheckstatu(boolean checkstatu) {
            this.checkstatu = checkstatu;
        }

        public String getProductNo() {
            return productNo;
        }
    }
}
