/*
 * A list of orders with a countDown int alongside it. Each order has an order number, start and
 * end dates and a duration as strings, a long createDate and a double totalAmount. It also has a
 * status description, an int status, and int productType and pv. createDate is a long while the
 * other dates are strings, so the two kinds need different handling when compared or shown.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OrderProductBean {

    private int countDown;
    private List<OrderProductBean.ListBean> list;

    public int getCountDown() {
        return countDown;
    }

    public List<OrderProductBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String orderNo;
        private long createDate;
        private String startDate;
        private String endDate;
        private String duration;
        private double totalAmount;
        private String statusDescription;
        private int productType;
        private int status;
        private int pv;

        public String getOrderNo() {
            return orderNo;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getDuration() {
            return duration;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public int getProductType() {
            return productType;
        }

        public int getStatus() {
            return status;
        }

        public int getPv() {
            return pv;
        }
    }
}
