/*
 * Maps an integer repayment-method code to its Chinese label through successive equality checks;
 * code 6 and every value other than 1–5 and 7 return "其他".
 */
package com.pelmetro.fangmasterlandlord.utils;

public class MyFinanceRepayMethodUtil {

    public static String getPayMethod(int type) {
        String paymethod;
        if (1==type) {
            paymethod = "一次还本付息";
        } else if (2==type) {
            paymethod = "等额本金";
        } else if (3==type) {
            paymethod = "等额本息";
        } else if (4==type) {
            paymethod = "按月付息到期还本";
        } else if (5==type) {
            paymethod = "按季付息到期还本";
        } else if (7==type) {
            // Code 7 gives a review-rejected label rather than a repayment method.
            paymethod = "审核未通过";
        } else {
            paymethod = "其他";
        }

        return paymethod;
    }
}
