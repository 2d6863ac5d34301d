/*
 * Holds a list of customer identity entries. Each entry has a name, an int card type and the card
 * number as a string.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class CustomerInfoBean {

    private List<CustomerInfoBean.CustomerinfoBean> customerinfo;

    public List<CustomerInfoBean.CustomerinfoBean> getCustomerinfo() {
        return customerinfo;
    }

    public static class CustomerinfoBean {

        private String customerName;
        /**
         * Card type is an int code. No values are defined or checked here, and it reads 0 when
         * absent.
         */
        private int customerCardType;
        private String customerIdCard;

        public String getCustomerName() {
            return customerName;
        }

        public int getCustomerCardType() {
            return customerCardType;
        }

        public String getCustomerIdCard() {
            return customerIdCard;
        }
    }
}
