/*
 * Wraps a result with a count kept as a string and a total as a double; getResult returns null
 * until the result field is set.
 */
package com.pelmetro.library.bean;

public class AddTicketPriceBean {

    private AddTicketPriceBean.ResultBean result;

    public AddTicketPriceBean.ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String count;
        private double totalAmount;

        public String getCount() {
            return count;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
