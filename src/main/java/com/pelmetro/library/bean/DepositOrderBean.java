/*
 * Wraps an order whose only field is its order number. Read the number through getOrder, which can
 * return null.
 */
package com.pelmetro.library.bean;

public class DepositOrderBean {

    private DepositOrderBean.OrderBean order;

    public DepositOrderBean.OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
