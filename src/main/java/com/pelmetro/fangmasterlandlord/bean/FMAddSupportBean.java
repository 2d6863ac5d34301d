/*
 * Shares one lazily created instance of public support-form fields, with the lists left null until
 * assigned.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FMAddSupportBean implements Serializable{
    public static FMAddSupportBean bean;
    /**
     * 填写信息
     * @return FMAddSupportBean
     */
    public static FMAddSupportBean getBean(){
        if (bean==null)
            bean=new FMAddSupportBean();
        return bean;
    }
    /**
     * Drops the shared instance so the next getBean returns a fresh object; references already
     * held keep the old values.
     */
    public static void setNull(){
        bean=null;
    }
    public String jdId;

    public String jjId;

    public String qtId;

    public  String stringSuppot;

    public String apartDesc;

    public ArrayList<String> apartTs;

    public ArrayList<String> aparJdlist;

    public ArrayList<String> aparJjlist;

    public ArrayList<String> aparQtlist;

    public String tsId;

    public String stringTs;

}
