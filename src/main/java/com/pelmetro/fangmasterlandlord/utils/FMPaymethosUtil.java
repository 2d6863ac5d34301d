/*
 * Converts between the Chinese labels of rent terms and the string ids or digit codes that go with
 * them. It does this for combined terms, for the separate 押 and 付 parts, and for the 是/否 flag.
 * Each method is a chain of exact, case-sensitive equals checks that takes the first match and
 * otherwise returns an empty string. The argument is dereferenced directly, so a null String
 * throws NullPointerException. payMethodYa/yaReturnText and payMethodFu/fuReturnText are inverse
 * pairs: a label converted to a code and back gives the same label.
 */
package com.pelmetro.fangmasterlandlord.utils;

public class FMPaymethosUtil {

    /**
     * 付款方式文字转id
     */
    public static String payMethod(String payType){

        // The ids are not sequential. The three 押零 terms get 143–145, the other nine terms run
        // 27–35, and a label outside the twelve, such as 押三付一, returns "".
        String payStyle = "";
        if (payType.equals("押一付一")) {
            payStyle = "27";
        } else if (payType.equals("押一付二")) {
            payStyle = "28";
        } else if (payType.equals("押一付三")) {
            payStyle = "29";
        } else if (payType.equals("押零付一")) {
            payStyle = "143";
        } else if (payType.equals("押零付二")) {
            payStyle = "144";
        } else if (payType.equals("押零付三")) {
            payStyle = "145";
        } else if (payType.equals("押二付一")) {
            payStyle = "30";
        } else if (payType.equals("押二付二")) {
            payStyle = "31";
        } else if (payType.equals("押二付三")) {
            payStyle = "32";
        } else if (payType.equals("半年付")) {
            payStyle = "33";
        } else if (payType.equals("年付")) {
            payStyle = "34";
        } else if (payType.equals("面议")){
            payStyle  = "35";
        }

        return payStyle;
    }


    public static String payMethodYa(String payType){

        // The codes are the digit strings "0" to "3", the same set that yaReturnText accepts.
        String payStyle = "";
        if (payType.equals("押一")) {
            payStyle = "1";
        } else if (payType.equals("押零")) {
            payStyle = "0";
        } else if (payType.equals("押二")) {
            payStyle = "2";
        }else if (payType.equals("押三")) {
            payStyle = "3";
        }
        return payStyle;
    }

    public static String payMethodFu(String payType){

        // Each code is the numeral written in the label, for example 付十八 → "18", so the codes jump
        // from 12 to 18 and 24.
        String payStyle = "";
        if (payType.equals("付一")) {
            payStyle = "1";
        } else if (payType.equals("付二")) {
            payStyle = "2";
        } else if (payType.equals("付三")) {
            payStyle = "3";
        }else if (payType.equals("付四")) {
            payStyle = "4";
        }else if (payType.equals("付五")) {
            payStyle = "5";
        }else if (payType.equals("付六")) {
            payStyle = "6";
        }else if (payType.equals("付七")) {
            payStyle = "7";
        }else if (payType.equals("付八")) {
            payStyle = "8";
        }else if (payType.equals("付九")) {
            payStyle = "9";
        }else if (payType.equals("付十")) {
            payStyle = "10";
        }else if (payType.equals("付十一")) {
            payStyle = "11";
        }else if (payType.equals("付十二")) {
            payStyle = "12";
        }else if (payType.equals("付十八")) {
            payStyle = "18";
        }else if (payType.equals("付二十四")) {
            payStyle = "24";
        }else if (payType.equals("一次结清")) {
            payStyle = "0";
        }
        return payStyle;
    }

    public static String payLiftId(String payType){

        // Only the exact strings 是 and 否 match; anything else yields "".
        String lift = "";
        if (payType.equals("是")) {
            lift = "1";
        } else if (payType.equals("否")) {
            lift = "0";
        }
        return lift;
    }

    public static String yaReturnText(String payType){

        // Only the unpadded strings "0" to "3" match, so input such as "01" returns "".
        String payStyle = "";
        if (payType.equals("1")) {
            payStyle = "押一";
        } else if (payType.equals("0")) {
            payStyle = "押零";
        } else if (payType.equals("2")) {
            payStyle = "押二";
        }else if (payType.equals("3")) {
            payStyle = "押三";
        }
        return payStyle;
    }

    public static String fuReturnText(String payType){

        String payStyle = "";
        if (payType.equals("1")) {
            payStyle = "付一";
        } else if (payType.equals("2")) {
            payStyle = "付二";
        } else if (payType.equals("3")) {
            payStyle = "付三";
        }else if (payType.equals("4")) {
            payStyle = "付四";
        }else if (payType.equals("5")) {
            payStyle = "付五";
        }else if (payType.equals("6")) {
            payStyle = "付六";
        }else if (payType.equals("7")) {
            payStyle = "付七";
        }else if (payType.equals("8")) {
            payStyle = "付八";
        }else if (payType.equals("9")) {
            payStyle = "付九";
        }else if (payType.equals("10")) {
            payStyle = "付十";
        }else if (payType.equals("11")) {
            payStyle = "付十一";
        }else if (payType.equals("12")) {
            payStyle = "付十二";
        }else if (payType.equals("18")) {
            payStyle = "付十八";
        }else if (payType.equals("24")) {
            payStyle = "付二十四";
        }else if (payType.equals("0")){
            payStyle = "一次结清";
        }
        return payStyle;
    }

    /**
     * 转码
     */
    public static String liftReturnText(int payType){

        // This method takes an int, unlike payLiftId's String result, so a "1" from payLiftId must
        // be parsed first. Any value other than 1 or 0, including negatives, yields "".
        String lift = "";
        if (1 == payType) {
            lift = "是";
        } else if (payType == 0) {
            lift = "否";
        }
        return lift;
    }
}
