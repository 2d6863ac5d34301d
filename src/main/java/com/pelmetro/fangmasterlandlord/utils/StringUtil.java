/*
 * Stateless static helpers that format numbers, turn payment and deposit codes into labels, mask
 * card and phone numbers with asterisks, check text views for empty content and classify chars.
 * The String.format-based methods follow the default locale for separators.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 对数字和字符串处理的方法
 */
public class StringUtil {

    /**
     * 格式化为小数点后两位
     */
    public static String saveTwo(Object value) {
        // "%.2f" needs a Float, Double or BigDecimal at run time; an Integer makes String.format
        // throw IllegalFormatConversionException. Rounding is HALF_UP.
        return String.format("%.2f", value);
    }

    /**
     * 格式双精度为带千分位、保留两位小数的格式
     **/
    public static String formatInt(double num) {
        // The comma flag adds grouping, so 1234567.891 gives "1,234,567.89" where the locale
        // groups with commas.
        return String.format("%,.2f", num);
    }

    /**
     * 格式化为两位小数(不四舍五入)
     */
    public static String formatIntNoShe(double num) {
        // FLOOR cuts extra digits toward negative infinity, so 3.789 gives "3.78", but -3.781
        // gives "-3.79". A grouping size of 0 keeps separators out of the integer part.
        DecimalFormat formater = new DecimalFormat();
        formater.setMaximumFractionDigits(2);
        formater.setGroupingSize(0);
        formater.setRoundingMode(RoundingMode.FLOOR);
        String result = formater.format(num);
        // DecimalFormat drops trailing zeros, so the fraction is padded afterwards: "3.5" has a
        // two-char tail ".5" and becomes "3.50", and 3.0 formats as "3" and becomes "3.00".
        if(result.contains(".")){
            String subStr = result.substring(result.indexOf("."), result.length());
            if(subStr.length() == 2){
                result=result+"0";
            }
        }else{
            result=result+".00";
        }
        return result;
    }

    /**
     * 保留整数
     */
    public static String fomatInteger(Object value) {
        // "%.0f" rounds HALF_UP, so 2.5 gives "3". It has the same argument-type rule as saveTwo.
        return String.format("%.0f", value);
    }



    /**
     * 格式化为小数点后两位   用String.format的方式 四舍五入
     */
    public static String fomatTwo(Object value) {
        // Same format string and behaviour as saveTwo.
        return String.format("%.2f", value);
    }
    /**
     * 付款方式转为文字
     */
    public static String formatpay(int t) {

        String result = "";
        // Only codes 1–12, 18 and 24 are mapped; any other code returns the empty string.
        switch (t) {
            case 1:
                result = "付一";
                break;
            case 2:
                result = "付二";
                break;
            case 3:
                result = "付三";
                break;
            case 4:
                result = "付四";
                break;
            case 5:
                result = "付五";
                break;
            case 6:
                result = "付六";
                break;
            case 7:
                result = "付七";
                break;
            case 8:
                result = "付八";
                break;
            case 9:
                result = "付九";
                break;
            case 10:
                result = "付十";
                break;
            case 11:
                result = "付十一";
                break;
            case 12:
                result = "付十二";
                break;
            case 18:
                result = "付十八";
                break;
            case 24:
                result = "付二十四";
                break;

        }
        return result;
    }
    /**
     * 押金方式转为文字
     */
    public static String formatDesposit(int t) {

        String result = "";
        // Only 0–3 are mapped; other values return "".
        switch (t) {
            case 0:
                result = "押零";
                break;
            case 1:
                result = "押一";
                break;
            case 2:
                result = "押二";
                break;
            case 3:
                result = "押三";
                break;


        }
        return result;
    }

    /**
     * 除后四位外数字替换为*，每四位以空格分隔
     */
    public static String formatStrFour(String text) {
        // Text of four characters or fewer comes back unchanged. For "6222021234567890" the head
        // "622202123456" becomes "6222 0212 3456" and then "**** **** ****", giving "**** ****
        // **** 7890". Non-digits in the head are kept.
        if (text.length() > 4) {
            String s1 = text.substring(text.length() - 4, text.length());
            String s2 = text.substring(0, text.length() - 4);
            s2 = s2.replaceAll("\\d{4}(?!$)", "$0 ");
            s2 = s2.replaceAll("\\d", "*");
            text = s2 + " " + s1;
        }
        return text;
    }

    /**
     * double转String,整数值不显示小数部分
     */
    public static String doubleTrans(double num) {
        // A zero remainder marks a whole value, so 5.0 gives "5" and 5.25 gives "5.25".
        if (num % 1.0 == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * 检测TextView是否为空
     */
    public static boolean checkTv(TextView view) {
        boolean ok;
        // A null view counts as empty, just like zero-length text; whitespace-only text does not
        // count as empty.
        if (view != null) {
            String content = view.getText().toString();
            ok = TextUtils.isEmpty(content) ? true : false;
        } else {
            ok = true;
        }
        return ok;
    }

    /**
     * 检测EditText是否为空
     */
    public static boolean checkEt(EditText view) {
        boolean ok;
        if (view != null) {
            String content = view.getText().toString();
            ok = TextUtils.isEmpty(content) ? true : false;
        } else {
            ok = true;
        }
        return ok;
    }


    /**
     * Keeps the first three and last four chars, so "13812345678" gives "138****5678". At seven
     * chars or fewer the masked range is empty and the input is returned as is.
     */
    public static String hidePhoneNo(String phoneNo){
        final int sl = phoneNo.length(); // 总位数
        final int before = 3; // 保留前边的位数
        final int after = 4; // 保留后边的位数
        final String s = "*"; // 使用的屏蔽替代符
        final StringBuffer sb = new StringBuffer();
        for(int i = 0; i < sl; i++){
            if(i >= before && i < sl - after){
                sb.append(s);
            }else{
                sb.append(phoneNo.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Keeps the first and last four chars, so a 16-digit number gets eight stars and eight chars
     * or fewer stay unmasked.
     */
    public static String hideCardNo(String cardNo){
        final int sl = cardNo.length(); // 总位数
        final int before = 4; // 保留前边的位数
        final int after = 4; // 保留后边的位数
        final String s = "*"; // 使用的屏蔽替代符
        final StringBuffer sb = new StringBuffer();
        for(int i = 0; i < sl; i++){
            if(i >= before && i < sl - after){
                sb.append(s);
            }else{
                sb.append(cardNo.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * 不足两位时前面补0
     */
    public static String appendZero(String num){
        // Pads one-character input, so "7" becomes "07"; longer strings are untouched.
        if(num.length()<2){
            num="0"+num;
        }
        return  num;

    }



    /**
     * 如果金额大于1万,转万元
     */
    public static String moreThanTenThousand(double rent){
        // Values of magnitude 10000 or more are divided and truncated, so 123456 gives "12.34"
        // without grouping. Smaller values keep grouping, so 9999.5 gives "9,999.50". The text
        // carries no unit.
        if(rent>=10000 || rent<=-10000){
            return formatIntNoShe(rent/10000);
        }else {
            return formatInt(rent);
        }

    }

    /**
     * 检测字符是否为Emoji表情
     */
    public static boolean isEmojiCharacter(char codePoint) {
        // The result is true for control characters other than NUL, tab, LF and CR, for the
        // surrogate halves that an emoji is written with, and for 0xFFFE and 0xFFFF. The chars
        // from 0xE000 to 0xFFFD, full-width punctuation among them, are ordinary text.
        return (codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA) &&
                (codePoint != 0xD) && ((codePoint < 0x20) || (codePoint > 0xD7FF)) &&
                ((codePoint < 0xE000) || (codePoint > 0xFFFD)) &&
                ((codePoint < 0x10000) || (codePoint > 0x10FFFF));
    }


    /**
     * 将1到12的数字转为中文数字
     */
    public static String replaceData(int mPeriod){
        // Each branch first matches the whole string, so replaceAll swaps the entire value. Values
        // such as 0, 13 or -1 come back as plain digits.
        String data=String.valueOf(mPeriod);
        String mNewStr;
        if("1".equals(data)){
            mNewStr=data.replaceAll("1","一");
        }else if("2".equals(data)){
            mNewStr=data.replaceAll("2","二");
        }else if("3".equals(data)){
            mNewStr=data.replaceAll("3","三");
        }else if("4".equals(data)){
            mNewStr=data.replaceAll("4","四");
        }else if("5".equals(data)){
            mNewStr=data.replaceAll("5","五");
        }else if("6".equals(data)){
            mNewStr=data.replaceAll("6","六");
        }else if("7".equals(data)){
            mNewStr=data.replaceAll("7","七");
        }else if("8".equals(data)){
            mNewStr=data.replaceAll("8","八");
        }else if("9".equals(data)){
            mNewStr=data.replaceAll("9","九");
        }else if("10".equals(data)){
            mNewStr=data.replaceAll("10","十");
        }else if("11".equals(data)){
            mNewStr=data.replaceAll("11","十一");
        }else if("12".equals(data)){
            mNewStr=data.replaceAll("12","十二");
        }else {
            mNewStr=data;
        }

        return mNewStr;
    }
}
