/*
 * Holds a list of entries that pair an order number with a real amount, both strings, so any
 * numeric use requires parsing by the caller.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class AddTicketBean {

    private List<AddTicketBean.ListBean> list;

    public List<AddTicketBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String realAmount;
        private String orderNo;

        public String getRealAmount() {
            return realAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
