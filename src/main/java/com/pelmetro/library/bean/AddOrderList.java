/*
 * Holds a countdown integer and a list of order summaries, each with a title, a description, three
 * long timestamps, an order number, a total, and a status kept both as an int code and as
 * statusDescription text. Nothing in this class ties the code to the text.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class AddOrderList {

    private int countDown;
    private List<AddOrderList.ListBean> list;

    public int getCountDown() {
        return countDown;
    }

    public List<AddOrderList.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String orderDescription;
        private String orderTitle;
        private long createDate;
        private long startDate;
        private long endDate;
        private String orderNo;
        /**
         * Held as a double, so amounts follow binary floating-point rounding; for example, 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double totalAmount;
        private int status;
        private String statusDescription;
        private String serviceDescription;

        public String getOrderDescription() {
            return orderDescription;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public long getCreateDate() {
            return createDate;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public String getServiceDescription() {
            return serviceDescription;
        }
    }
}
