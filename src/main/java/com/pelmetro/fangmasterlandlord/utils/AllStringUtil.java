/*
 * Translates between numeric codes and Chinese labels for room kind, orientation, sex restriction,
 * rent status and decoration grade. Some methods go from code to label and others go back. Each
 * method returns the empty string for a value it does not list. The String-keyed methods use a
 * switch on the string, which throws NullPointerException when the argument is null.
 */
package com.pelmetro.fangmasterlandlord.utils;

public class AllStringUtil {
	/**
	 * 将户型装换成汉字
	 * @param s
	 * return
	 */
	public static String  getRoomName(int s){
		// Unlisted codes fall to the default branch and return ""; for example 70 gives "". The
		// cases 96, 97, 98 and 211 have labels here but no reverse mapping in getRoomType or
		// getNum.
		String str = "";
		switch (s){
			case 66:{
				str="主卧";
				break;
			}
			case 67:{
				str="次卧";
				break;
			}
			case 68:{
				str="隔断";
				break;
			}
			case 69:{
				str="床位";
				break;
			}
			case 96:{
				str="选择身份";
				break;
			}
			case 97:{
				str="房东直租";
				break;
			}
			case 98:{
				str="转租";
				break;
			}
			case 211:{
				str="主卧(带独卫)";
				break;
			}
			default:{

				break;
			}
		}
		return  str;
	}
	/**
	 *朝向
	 */
	public static String  getChaoXiang(int  s){
		String str="";
		switch (s){
			case 7:{
				str="东";
				break;
			}case 8:{
				str="南";
				break;
			}case 9:{
				str="西";
				break;
			}case 10:{
				str="北";
				break;
			}case 11:{
				str="南北";
				break;
			}case 12:{
				str="东西";
				break;
			}case 13:{
				str="东南";
				break;
			}case 14:{
				str="西南";
				break;
			}case 15:{
				str="东北";
				break;
			}case 16:{
				str="西北";
				break;
			}
			default:{
				str="";
				break;
			}
		}
		return str;
	}
	/**
	 * 性别
	 */
	public static String  getSexName(int s,int isRent){
		String str="";
		// isRent chooses the wording: 0 gives restriction labels and 1 gives plain sex labels,
		// while any other isRent returns "". For example getSexName(0, 1) returns "" because code
		// 0 exists only in the isRent 0 branch.
		if(isRent == 0){
			switch (s){
				case 0:{
					str="男女不限";
					break;
				}
				case 1:{
					str="限女";
					break;
				}
				case 2:{
					str="限男";
					break;
				}
				default:{
					str="";
					break;
				}
			}
		}else if(1 == isRent){
			switch (s){
				case 1:{
					str="女";
					break;
				}
				case 2:{
					str="男";
					break;
				}
				default:{
					str="";
					break;
				}
			}
		}
		return str;
	}
	/**
	 *  是否出租
	 */
	public static String getIsRentName(int s){
		String str="";

		switch (s){
			case 0:{
				str="未出租";
				break;
			}
			case 1:{
				str="已出租";
				break;
			}

			default:{
				str="";
				break;
			}
		}

		return  str;
	}

	/**
	 * 主卧
	 */
	public static String getRoomType(String s){
		String str = "";
		// A switch on a null String throws NullPointerException, so callers must pass a non-null
		// label.
		switch (s){
			case "主卧":{
				str="66";
				break;
			}
			case "次卧":{
				str="67";
				break;
			}
			case "隔断":{
				str="68";
				break;
			}
			case "床位":{
				str="69";
				break;
			}
			default:{

				break;
			}
		}
		return  str;

	}
	/**
	 * 户型
	 */
	public static String  getNum(String s){
		// This method has exactly the same mapping as getRoomType: "主卧" gives "66" and "床位" gives
		// "69".
		String str = "";
		switch (s){
			case "主卧":{
				str="66";
				break;
			}
			case "次卧":{
				str="67";
				break;
			}
			case "隔断":{
				str="68";
				break;
			}
			case "床位":{
				str="69";
				break;
			}
			default:{

				break;
			}
		}
		return  str;
	}
	/**
	 * 是否出租
	 */

	public static String  getRentStatus(String s){
		String str = "";
		switch (s){
			case "已出租":{
				str="1";
				break;
			}
			case "未出租":{
				str="0";
				break;
			}

			default:{

				break;
			}
		}
		return  str;

	}
	/**
	 * 性别
	 */

	public static String  getSexNum(String s){
		String str = "";
		// Both sex wordings reverse to the same codes, "限女" and "女" to "1" and "限男" and "男" to
		// "2", which matches both branches of getSexName.
		switch (s){
			case "男女不限":{
				str="0";
				break;
			}
			case "限女":{
				str="1";
				break;
			}
			case "限男":{
				str="2";
				break;
			}
			case "男":{
				str="2";
				break;
			}
			case "女":{
				str="1";
				break;
			}

			default:{

				break;
			}
		}
		return  str;
	}
	/**
	 * 装修
	 */
	public static String  getZhuangXiu(String s){
		// Takes the code as a string, from "71" to "75"; any other string, including "", returns
		// "".
		String str = "";
		switch (s){
			case "71":{
				str="豪华装修";
				break;
			}
			case "72":{
				str="精装修";
				break;
			}
			case "73":{
				str="中等装修";
				break;
			}
			case "74":{
				str="简单装修";
				break;
			}
			case "75":{
				str="毛坯";
				break;
			}

			default:{

				break;
			}
		}
		return  str;

	}
}
