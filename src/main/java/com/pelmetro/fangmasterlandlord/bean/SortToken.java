/*
 * Holds three public strings, each starting empty so none reads as null until reassigned.
 */
package com.pelmetro.fangmasterlandlord.bean;

public class SortToken {
	 
    /**
     * 简拼
     */
    public String simpleSpell = "";
 
    /**
     * 全拼
     */
    public String wholeSpell = "";
 
    /**
     * 中文
     */
    public String chName = "";
}
