package com.pelmetro.fangmasterlandlord.utils;

/**
 * Builds the order string that the Alipay SDK's PayTask.pay takes (mobile.securitypay.pay format).
 * No key is held here, so the string goes out unsigned.
 */
public class AliUtils {

    public static String getPayInfo(String subject, String body, String price, String outTradeNo, String notifyUrl) {
        return "out_trade_no=\"" + outTradeNo + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + price + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
    }
}
