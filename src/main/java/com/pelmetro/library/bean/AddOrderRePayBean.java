/*
 * Carries the fields of a payment request: a notify URL, a trade number, a subject, a body and a
 * total as a double, all read only through getters.
 */
package com.pelmetro.library.bean;

public class AddOrderRePayBean {

    private String notifyUrl;
    private String out_trade_no;
    private String subject;
    private String body;
    private double totalAmount;

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
