/*
 * Holds an account balance and a list of item entries, each with a type code, icon, title,
 * description, two prices and an operation string.
 */
package com.pelmetro.library.bean.outhouse;

import java.util.List;

public class OuthouAccountBean {

    /**
     * balance and both item prices are Strings, so any numeric use needs parsing, and a null or
     * non-numeric value fails at that step rather than here.
     */
    private String balance;
    private List<OuthouAccountBean.ItemListBean> itemList;

    public String getBalance() {
        return balance;
    }

    public List<OuthouAccountBean.ItemListBean> getItemList() {
        return itemList;
    }

    public static class ItemListBean {

        private int type;
        private String icon;
        private String title;
        private String describe;
        private String currentPrice;
        private String costPrice;
        private String operation;

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getOperation() {
            return operation;
        }
    }
}
