/*
 * Builds the deposit labels (押零 to 押三) and the payment-period labels. Each call returns a new
 * mutable ArrayList, so a caller can change its copy without affecting later calls.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.util.ArrayList;
import java.util.List;

public class MyListUtils {
    public static List<String> getList1() {
        List<String> list = new ArrayList<>();
        list.add("押零");
        list.add("押一");
        list.add("押二");
        list.add("押三");
        return list;
    }

    public static List<String> getList2() {
        List<String> payList = new ArrayList<>();
        payList.add("付一");
        payList.add("付二");
        payList.add("付三");
        payList.add("付四");
        payList.add("付五");
        payList.add("付六");
        payList.add("付七");
        payList.add("付八");
        payList.add("付九");
        payList.add("付十");
        payList.add("付十一");
        payList.add("付十二");
        // After 付十二 the list jumps to 18 and 24, the same set of codes that StringUtil.formatpay
        // converts.
        payList.add("付十八");
        payList.add("付二十四");

        return payList;
    }
}
