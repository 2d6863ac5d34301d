/*
 * Supplies the fixed option lists for choosing rent payment terms and decoration styles. Each
 * method builds and returns a new ArrayList, so a caller can change its copy without affecting
 * later calls. The labels from payMethodView, payMethodYa and payMethodFu are the exact strings
 * that the same-named converters in FMPaymethosUtil turn into ids. Editing a label here therefore
 * means editing its match there.
 */
package com.pelmetro.fangmasterlandlord.utils;

import java.util.ArrayList;
import java.util.List;

/** @Title:FMPayMethodView
 * @Description:
 *        付款方式
*/
public class FMPayMethodView {
    public static List<String> payMethodView() {
        // The order here is display order only, and the ids from FMPaymethosUtil.payMethod do not
        // follow it: the first entry, 押零付一, maps to 143.
        List<String> payTypeItems = new ArrayList<>();
        payTypeItems.add("押零付一");
        payTypeItems.add("押零付二");
        payTypeItems.add("押零付三");
        payTypeItems.add("押一付一");
        payTypeItems.add("押一付二");
        payTypeItems.add("押一付三");
        payTypeItems.add("押二付一");
        payTypeItems.add("押二付二");
        payTypeItems.add("押二付三");
        payTypeItems.add("半年付");
        payTypeItems.add("年付");
        payTypeItems.add("面议");

        return payTypeItems;
    }


    public static List<String> houseStyle() {
        List<String> houseStyleItems = new ArrayList<>();
        houseStyleItems.add("现代简约风格");
        houseStyleItems.add("田园风格");
        houseStyleItems.add("后现代风格");
        houseStyleItems.add("中式风格");
        houseStyleItems.add("新中式风格");
        houseStyleItems.add("地中海风格");
        houseStyleItems.add("东南亚风格");
        houseStyleItems.add("美式风格");
        houseStyleItems.add("新古典风格");
        houseStyleItems.add("日式风格");
        houseStyleItems.add("古典风格");

        return houseStyleItems;
    }


    public static List<String> payMethodYa() {
        List<String> payTypeItems = new ArrayList<>();
        payTypeItems.add("押零");
        payTypeItems.add("押一");
        payTypeItems.add("押二");
        payTypeItems.add("押三");

        return payTypeItems;
    }


    public static List<String> payMethodFu() {
        // The list ends at 付十二 and then jumps to 付十八 and 付二十四. FMPaymethosUtil.payMethodFu also
        // accepts 一次结清, which is not offered here.
        List<String> payTypeItems = new ArrayList<>();
        payTypeItems.add("付一");
        payTypeItems.add("付二");
        payTypeItems.add("付三");
        payTypeItems.add("付四");
        payTypeItems.add("付五");
        payTypeItems.add("付六");
        payTypeItems.add("付七");
        payTypeItems.add("付八");
        payTypeItems.add("付九");
        payTypeItems.add("付十");
        payTypeItems.add("付十一");
        payTypeItems.add("付十二");
        payTypeItems.add("付十八");
        payTypeItems.add("付二十四");

        return payTypeItems;
    }
}
