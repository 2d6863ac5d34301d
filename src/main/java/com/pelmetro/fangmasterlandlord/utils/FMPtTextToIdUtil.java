/*
 * Converts between comma-separated id lists and Chinese labels for facility tags, furniture,
 * appliances, other equipment and special features. The replace methods turn an id string into
 * text by literal substitution and keep the separators as they are. The Contain methods go the
 * other way: they scan text for known labels and build a comma-terminated id list. replaceTextToId
 * covers every id that replaceJj, replaceJd and replaceQt handle, plus 125–147 and 135–142. Each
 * method checks TextUtils.isEmpty before touching the string and returns an empty string for null
 * or empty input.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.text.TextUtils;

public class FMPtTextToIdUtil {

    /**
     * 标签转码
     */
    public static String replaceTextToId(String strText){

        String replaceId = "";

        // Both null and empty input return "", so the caller never receives null.
        if (!TextUtils.isEmpty(strText)){

            // Three-digit ids are substituted before the two-digit ones, and each id is matched as
            // a plain substring. So "125,77,84" becomes "24h安保,床,洗衣机".
            replaceId = strText.replace("125", "24h安保")
                    .replace("126", "专属管家")
                    .replace("146", "定期保洁")
                    .replace("128", "代收快递")
                    .replace("129", "整体卫浴")
                    .replace("130", "原创家具")
                    .replace("131", "Wifi覆盖")
                    .replace("132", "定制活动")
                    .replace("147", "免费维修")

                    .replace("77", "床")
                    .replace("78", "衣柜")
                    .replace("79", "沙发")
                    .replace("80", "书桌")
                    .replace("81", "餐桌")
                    .replace("82", "椅子")

                    .replace("84", "洗衣机")
                    .replace("85", "电冰箱")
                    .replace("86", "电视机")
                    .replace("87", "空调")

                    .replace("89", "热水器")
                    .replace("90", "无线网")
                    .replace("91", "油烟机")
                    .replace("92", "燃气灶")
                    .replace("93", "橱柜")
                    .replace("94", "微波炉")

                    .replace("135", "落地窗")
                    .replace("136", "实木地板")
                    .replace("137", "室外花园")
                    .replace("138", "步入式衣柜")
                    .replace("139", "LOFT")
                    .replace("140", "开放式厨房")
                    .replace("141", "干湿分离")
                    .replace("142", "浴缸");
        }
        return replaceId;
    }

    /**
     * 家具转码
     */
    public static String replaceJj(String strText){

        String replaceId = "";

        if (!TextUtils.isEmpty(strText)){

            // Covers only the six furniture ids 77–82, with the same pairs as replaceTextToId, so
            // jjContain output round-trips: "77,79," becomes "床,沙发,".
            replaceId = strText.replace("77", "床")
                    .replace("78", "衣柜")
                    .replace("79", "沙发")
                    .replace("80", "书桌")
                    .replace("81", "餐桌")
                    .replace("82", "椅子");
        }
        return replaceId;
    }

    /**
     * 家电转码
     */
    public static String replaceJd(String strText){

        String replaceId = "";

        if (!TextUtils.isEmpty(strText)){

            // Handles only ids 84–87; any other id in the string stays as digits.
            replaceId = strText.replace("84", "洗衣机")
                    .replace("85", "电冰箱")
                    .replace("86", "电视机")
                    .replace("87", "空调");
        }
        return replaceId;
    }

    /**
     * 其他转码
     */
    public static String replaceQt(String strText){

        String replaceId = "";

        if (!TextUtils.isEmpty(strText)){

            // Handles ids 89–94, so qtContain output such as "89,94," becomes "热水器,微波炉,".
            replaceId = strText.replace("89", "热水器")
                    .replace("90", "无线网")
                    .replace("91", "油烟机")
                    .replace("92", "燃气灶")
                    .replace("93", "橱柜")
                    .replace("94", "微波炉");
        }
        return replaceId;
    }

    /**
     * 特色转码
     */
    public static String tsContain(String strText){

        String specialId = "";
        if (TextUtils.isEmpty(strText)){

            specialId = "";
        }else {
            // Each label is tested with contains, so every matched id is appended at most once.
            // Ids come in this fixed order rather than the input's, each followed by a comma: "浴缸
            // 落地窗" gives "135,142,".
            StringBuilder tsBuilder = new StringBuilder();
            if (strText.contains("落地窗")){
                tsBuilder.append("135,");
            }
            if (strText.contains("实木地板")){
                tsBuilder.append("136,");
            }
            if (strText.contains("室外花园")){
                tsBuilder.append("137,");
            }
            if (strText.contains("步入式衣柜")){
                tsBuilder.append("138,");
            }
            if (strText.contains("LOFT")){
                tsBuilder.append("139,");
            }
            if (strText.contains("开放式厨房")){
                tsBuilder.append("140,");
            }
            if (strText.contains("干湿分离")){
                tsBuilder.append("141,");
            }
            if (strText.contains("浴缸")){
                tsBuilder.append("142,");
            }

            // Ids 271–274 have no entry in replaceTextToId, which turns only 135–142 of this
            // method's ids back into text.
            if (strText.contains("独立厨房")){
                tsBuilder.append("271,");
            }
            if (strText.contains("月付")){
                tsBuilder.append("272,");
            }
            if (strText.contains("独立卫生间")){
                tsBuilder.append("273,");
            }
            if (strText.contains("独立阳台")){
                tsBuilder.append("274,");
            }

            specialId = tsBuilder.toString();
        }
        return specialId;
    }

    /**
     * 其他转码
     */
    public static String qtContain(String strText){

        String otherId = "";
        if (TextUtils.isEmpty(strText)){

            otherId = "";
        }else {
            // Uses the same scan as tsContain, for ids 89–94. Text with no known label returns "",
            // just as empty input does.
            StringBuilder qtBuilder = new StringBuilder();
            if (strText.contains("热水器")){
                qtBuilder.append("89,");
            }
            if (strText.contains("无线网")){
                qtBuilder.append("90,");
            }
            if (strText.contains("油烟机")){
                qtBuilder.append("91,");
            }
            if (strText.contains("燃气灶")){
                qtBuilder.append("92,");
            }
            if (strText.contains("橱柜")){
                qtBuilder.append("93,");
            }
            if (strText.contains("微波炉")){
                qtBuilder.append("94,");
            }
            otherId = qtBuilder.toString();
        }
        return otherId;
    }

    /**
     * 家电转码
     */
    public static String jdContain(String strText){
        String houseEquip = "";
        if (TextUtils.isEmpty(strText)){
            houseEquip = "";
        }else {
            // Appends the appliance ids 84–87 in list order, each with a trailing comma.
            StringBuilder jdBuilder = new StringBuilder();
            if (strText.contains("洗衣机")){
                jdBuilder.append("84,");
            }
            if (strText.contains("电冰箱")){
                jdBuilder.append("85,");
            }
            if (strText.contains("电视机")){
                jdBuilder.append("86,");
            }
            if (strText.contains("空调")){
                jdBuilder.append("87,");
            }
            houseEquip = jdBuilder.toString();
        }
        return houseEquip;
    }

    /**
     * 家具转码
     */
    public static String jjContain(String strText){

        String houseEquip = "";
        if (TextUtils.isEmpty(strText)){

            houseEquip = "";
        }else {

            // Matching is by substring, so 衣柜 inside a longer word such as 步入式衣柜 still adds 78.
            StringBuilder builder = new StringBuilder();
            if (strText.contains("床")){
                builder.append("77,");
            }
            if (strText.contains("衣柜")){
                builder.append("78,");
            }
            if (strText.contains("沙发")){
                builder.append("79,");
            }
            if (strText.contains("书桌")){
                builder.append("80,");
            }
            if (strText.contains("餐桌")){
                builder.append("81,");
            }
            if (strText.contains("椅子")){
                builder.append("82,");
            }

            houseEquip = builder.toString();
        }
        return houseEquip;
    }



}
