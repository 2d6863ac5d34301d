/*
 * Turns stored codes into display text. payMethod maps a payment code directly to its label. The
 * four trans methods each pass the input to the matching FMPtTextToIdUtil method and remove the
 * last character of what it returns. Any input that produces nothing returns "".
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.text.TextUtils;

/**
 * ${将传入的id转换成具体的内容}
 */

public class FMPMIdToTextUtil {
    /**
     *付款方式装换
     */
    public static String payMethod(String fb_payType){
        String payStyle = "";
        // equals is called on the argument, so a null fb_payType throws NullPointerException.
        // Unknown codes return "", and the checks do not follow numeric order, for example "143"
        // to "145" are tested before "30".
        if (fb_payType.equals("27")) {
            payStyle = "押一付一";
        } else if (fb_payType.equals("28")) {
            payStyle = "押一付二";
        } else if (fb_payType.equals("29")) {
            payStyle = "押一付三";
        } else if (fb_payType.equals("143")) {
            payStyle = "押零付一";
        } else if (fb_payType.equals("144")) {
            payStyle = "押零付二";
        } else if (fb_payType.equals("145")) {
            payStyle = "押零付三";
        } else if (fb_payType.equals("30")) {
            payStyle = "押二付一";
        } else if (fb_payType.equals("31")) {
            payStyle = "押二付二";
        } else if (fb_payType.equals("32")) {
            payStyle = "押二付三";
        } else if (fb_payType.equals("33")) {
            payStyle = "半年付";
        } else if (fb_payType.equals("34")) {
            payStyle = "年付";
        }else if(fb_payType.equals("35")){
         payStyle="面议";
        }
        return payStyle;
    }
    /**
     * 交纳方式装换
     */
    public static String transJj(String str){
        String transJj = "";
        String jjContain = FMPtTextToIdUtil.jjContain(str);
        if (!TextUtils.isEmpty(jjContain)){
            // Removes exactly one trailing character; for example, a result of length 4 yields its
            // first 3 characters. An empty or null result skips the substring and returns "".
            transJj = jjContain.substring(0,jjContain.length()-1);
        }

        return transJj;
    }
    /**
     * 交地方式转换
     */
    public static String transJd(String str){
        String transJd = "";
        // Uses the same pattern as transJj: remove the final character of the jdContain result, or
        // return "" when that result is empty or null.
        String jdContain = FMPtTextToIdUtil.jdContain(str);
        if (!TextUtils.isEmpty(jdContain)){
            transJd = jdContain.substring(0,jdContain.length()-1);
        }

        return  transJd;
    }
    /**
     * 其他信息
     */
    public static String transQt(String str){
        String transQt = "";
        // The qtContain result is shortened by one character, and an empty or null result returns
        // "".
        String qtContain = FMPtTextToIdUtil.qtContain(str);
        if (!TextUtils.isEmpty(qtContain)){
            transQt = qtContain.substring(0,qtContain.length()-1);
        }

        return  transQt;
    }
    /**
     * 特色转换
     */
    public static String transTs(String str){
        String transTs = "";
        // The tsContain result loses its last character; for example, a result of length 6 yields
        // its first 5 characters.
        String tsContain = FMPtTextToIdUtil.tsContain(str);
        if (!TextUtils.isEmpty(tsContain)){
            transTs=tsContain.substring(0,tsContain.length()-1);
        }

        return  transTs;
    }
}
