/*
 * Spells an int's decimal digits as Chinese numerals. numberProcess walks the reversed digits and
 * appends, for each one, a place unit (十, 百, 千, 万, then 十, 百, 千, 亿, 十) followed by the digit from
 * dealWithChar. Reversing that gives digit, unit, digit, unit and so on, ending with the units
 * digit. A second pass merges runs of 零 with their units, restores 万 where a zero held that place,
 * and trims two-digit forms.
 */
package com.pelmetro.fangmasterlandlord.utils;

public class LetterUtils {
    /*
	 * 将输入的阿拉伯数字转换为汉字
	 */
    public static String numberProcess(int input) {
        String output = "";
        // 10 is handled apart because the general steps would turn 一十零 into 一 and then cut the
        // leading 一, leaving an empty string.
        if(input==10)
        {
            output="十";
        }else {

            String input_temp = String.valueOf(input);
            StringBuilder inputStrB = new StringBuilder(input_temp);
            inputStrB.reverse();// 将字符串反向存储
            StringBuilder outputStrB = new StringBuilder();
            for (int i = 0; i < inputStrB.length(); i++) {
                char temp = inputStrB.charAt(i);
                switch (i + 1) {
                    case 1:
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 2:
                        outputStrB.append('十');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 3:
                        outputStrB.append('百');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 4:
                        outputStrB.append('千');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 5:
                        outputStrB.append('万');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 6:
                        outputStrB.append('十');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 7:
                        outputStrB.append('百');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 8:
                        outputStrB.append('千');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 9:
                        outputStrB.append('亿');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    case 10:
                        outputStrB.append('十');
                        outputStrB.append(dealWithChar(temp));
                        break;
                    default:
                        break;
                }
            }

            output = outputStrB.toString();

            // A single digit from 0 to 9 has no unit and is returned as its one character.
            if(output.length()!=1)
            {
                outputStrB=outputStrB.reverse();

                StringBuilder transAfter = new StringBuilder();
                // The loop stops before the last character, the units digit, which is handled
                // after it. length counts the characters left from i, so an odd length is a digit,
                // and length 9 or 17 is the digit just before 万 or 亿.
                for (int i = 0; i <outputStrB.length()-1 ; i++) {
                    char temp = outputStrB.charAt(i);
                    int length=outputStrB.length()-i;

                    //9位时零前补万
                    if(length>=9&&length<=15)
                    {
                        if(temp=='零'&&length==9)
                        {
                            transAfter.append("万");
                        }
                    }
                    //17位时零前补亿
                    if(length>15)
                    {
                        if(temp=='零'&&length==17){
                            transAfter.append("亿");
                        }
                    }
                    if(temp!='零')
                    {
                        transAfter.append(temp);

                    }else
                    {
                        //这里加零处理
                        int j=i;
                        // From a 零 the scan jumps two characters at a time while it still sees 零,
                        // writes one 零, then resumes at the first non-zero digit. For 105, 一百零十五
                        // becomes 一百零 here and 一百零五 after the loop.
                        char nextChar = outputStrB.charAt(j);
                        while (nextChar == '零' && j < (outputStrB.length() - 1)) {
                            // 指针后移两位(跳过零及其单位)
                            j += 2;
                            nextChar = outputStrB.charAt(j);
                        }
                        // If a zero run starts with 10 to 14 characters left and ends past the 万
                        // digit, the skipped 万 is written back before the 零.
                        if(length>9&&length<15&&outputStrB.length()-j<9)
                        {
                            transAfter.append("万");
                        }
                        transAfter.append('零');
                        // 每次重新从前一个零的下一个字符开始检测
                        i = j-1;
                    }
                }
                // The units digit is appended unless it is 零.
                char temp = outputStrB.charAt(outputStrB.length() - 1);
                if(temp!='零')
                {
                    transAfter.append(temp);
                }else if(transAfter.charAt(transAfter.length()-1)=='零'||input_temp.length()==2)
                {
                    // On a trailing zero, a 零 left before it is removed, or for two digits the unit before it. For example, 20
                    // gives 二十零, which becomes 二, and the "十" branch below turns it into 二十.
                    transAfter.deleteCharAt(transAfter.length()-1);
                }

                //如果数字的长度为2位 并且第一位数字为1的时候
                if (input_temp.length()==2&&input_temp.startsWith("1")) {
                    // 转换为十
                    output = transAfter.toString().substring(1).toString();
                }else if(input_temp.length()==2&&input_temp.endsWith("0")&&!input_temp.equals("10")){
                    output = transAfter.toString()+"十";
                }else
                {
                    output =  transAfter.toString();
                }




            }

        }

        return output;
    }


    /*
	 * 处理每位上的数字
	 */
    public static char dealWithChar(char input) {
        char c;
        // Any character other than '0' to '9' yields a space.
        switch (input) {
            case '1':
                c = '一';
                break;
            case '2':
                c = '二';
                break;
            case '3':
                c = '三';
                break;
            case '4':
                c = '四';
                break;
            case '5':
                c = '五';
                break;
            case '6':
                c = '六';
                break;
            case '7':
                c = '七';
                break;
            case '8':
                c = '八';
                break;
            case '9':
                c = '九';
                break;
            case '0':
                c = '零';
                break;
            default:
                c = ' ';
        }
        return c;
    }
}
