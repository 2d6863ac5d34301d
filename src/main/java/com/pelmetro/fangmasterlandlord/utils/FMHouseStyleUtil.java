/*
 * Converts decoration-style labels to their codes "104" to "114" and back. The two methods are
 * exact inverses over the same eleven pairs, and an unknown or null input returns "".
 */
package com.pelmetro.fangmasterlandlord.utils;

/**
 * 说明：${房子风格装换}
 */

public class FMHouseStyleUtil {

    /**
     * 风格选择显示和id装换
     */
    public static String houseStyle(String houseStyle) {
        // equals is called on the literal, so a null houseStyle matches nothing and returns ""
        // without throwing.
        String styleId = "";
        if ("现代简约风格".equals(houseStyle)) {
            styleId = "104";
        } else if ("田园风格".equals(houseStyle)) {
            styleId = "105";
        } else if ("后现代风格".equals(houseStyle)) {
            styleId = "106";
        } else if ("中式风格".equals(houseStyle)) {
            styleId = "107";
        } else if ("新中式风格".equals(houseStyle)) {
            styleId = "108";
        } else if ("地中海风格".equals(houseStyle)) {
            styleId = "109";
        } else if ("东南亚风格".equals(houseStyle)) {
            styleId = "110";
        } else if ("美式风格".equals(houseStyle)) {
            styleId = "111";
        } else if ("新古典风格".equals(houseStyle)) {
            styleId = "112";
        } else if ("日式风格".equals(houseStyle)) {
            styleId = "113";
        } else if ("古典风格".equals(houseStyle)){
            styleId = "114";
        }
        return styleId;
    }
    /**
     * 风格显示装换
     */
    public static String returnTextStyle(String houseStyle) {
        // Reverses houseStyle: for example "109" gives "地中海风格". Any other code, including a null
        // one, gives "".
        String styleId = "";
        if ("104".equals(houseStyle)) {
            styleId = "现代简约风格";
        } else if ("105".equals(houseStyle)) {
            styleId = "田园风格";
        } else if ("106".equals(houseStyle)) {
            styleId = "后现代风格";
        } else if ("107".equals(houseStyle)) {
            styleId = "中式风格";
        } else if ("108".equals(houseStyle)) {
            styleId = "新中式风格";
        } else if ("109".equals(houseStyle)) {
            styleId = "地中海风格";
        } else if ("110".equals(houseStyle)) {
            styleId = "东南亚风格";
        } else if ("111".equals(houseStyle)) {
            styleId = "美式风格";
        } else if ("112".equals(houseStyle)) {
            styleId = "新古典风格";
        } else if ("113".equals(houseStyle)) {
            styleId = "日式风格";
        } else if ("114".equals(houseStyle)){
            styleId = "古典风格";
        }
        return styleId;
    }
}
