/*
 * Rewrites label text into ids, and a few ids back into labels, by literal substring replacement.
 * Despite its name, replaceIdToText goes from text to ids.
 */
package com.pelmetro.fangmasterlandlord.utils;

public class FMPtIdToTextUtil_s {

    /**
     * 标签转码
     */
    public static String replaceIdToText(String strText){

        // Replacements run in order over every occurrence. Service tags become bare ids. Furniture
        // and appliance items get a trailing comma, and each one after the first in its group is
        // matched only with a leading space. So "床 衣柜 沙发" becomes "77,78,79,", but "衣柜" at the
        // start of the string stays unchanged.
        String replaceId = strText.replace("24h安保", "125")
                .replace("专属管家", "126")
                .replace("定期保洁", "146")
                .replace("代收快递", "128")
                .replace("整体卫浴", "129")
                .replace("原创家具", "130")
                .replace("Wifi覆盖", "131")
                .replace("定制活动", "132")
                .replace("免费维修", "147")

                .replace("床", "77,")
                .replace(" 衣柜", "78,")
                .replace(" 沙发", "79,")
                .replace(" 书桌", "80,")
                .replace(" 餐桌", "81,")
                .replace(" 椅子", "82,")

                .replace("洗衣机", "84,")
                .replace(" 电冰箱", "85,")
                .replace(" 电视机", "86,")
                .replace(" 空调", "87,")

                .replace("热水器", "89,")
                .replace(" 无线网", "90,")
                .replace(" 油烟机", "91,")
                .replace(" 燃气灶", "92,")
                .replace(" 橱柜", "93,")
                .replace(" 微波炉", "94,");
        return replaceId;
    }

    /**
     * 特色id转汉字
     */
    public static String tsIdToText(String strText){

        // Each id is replaced wherever it appears and the separators are kept, so "22,24" becomes
        // "独立卫生间,拎包入住".
        String replaceId = strText.replace("22", "独立卫生间")
                .replace("23", "独立阳台")
                .replace("24", "拎包入住")
                .replace("25", "可短租");
        return replaceId;
    }

}
