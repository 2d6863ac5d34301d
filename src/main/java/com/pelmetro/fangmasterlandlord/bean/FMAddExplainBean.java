/*
 * Keeps one shared, process-wide instance of public form fields that several steps fill in and
 * read. getFmBean creates it on first use and hands back that same object on later calls. This
 * class has no reset, so values stay until they are overwritten or until the public static bean
 * field is reassigned.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;

public class FMAddExplainBean implements Serializable{
    public static FMAddExplainBean bean;
    /**
     * 填写信息
     * @return FMAddExplainBean
     */
    public static FMAddExplainBean getFmBean(){
        // Creation happens only when bean is null, so later callers share the values that earlier
        // steps wrote.
        if (bean==null)
        bean=new FMAddExplainBean();
        return bean;
    }

    /**
     * 首页传递
     */
    public boolean isBouti;
    /**
     * 设置房间名
     */
    public String houseName;

    /**
     * 页面一的基本公式经纪人id
     */
    public String jjId;

    /**
     * 页面一的基本公式经纪人
     */
    public String commomPt;

    /**
     * 页面一的基本公式经纪人id
     */
    public String commomPtId;

    /**
     * 户型
     */
    public String houseType;

    /**
     * 户型
     */
    public String houseTypeId;

    /**
     * 房间性别要求
     */
    public String sex;

    /**
     * 房间性别要求id
     */
    public String sexId;

    /**
     * 付款周期
     */
    public String payType;

    /**
     * 入住时间
     */
    public String inDate;

    /**
     * 未知 配套
     */
    public String housePt;

    /**
     * 未知 配套ID
     */
    public String housePtId;

    /**
     * 介绍
     */
    public String houseIntro;

    /**
     * 面积
     */
    public String houseArea;

    /**
     * Four flags without notes; each starts false.
     */
    public boolean b1;
    public boolean b2;
    public boolean b3;
    public boolean b4;

    /** 押金*/
    public String yajin;

    /** 租金*/
    public String zujin;

    public String jDId;

    public String qTId;

    /**
     * 优势*/
    public String houseCx;

    /**
     * 优势Id*/
    public String houseCXId;

    /**
     * 押几*/
    public String payYa;

    /**
     * 付几*/
    public String payFu;
    /**
     * 婚育*/
    public String mating;
}
