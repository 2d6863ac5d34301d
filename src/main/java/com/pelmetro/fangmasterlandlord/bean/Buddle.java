/*
 * Holds the draft of a housing edit so it can be passed or stored between steps: the picture list,
 * services, feature strings, room counts, area, rent and payment type. HousingUpdateMapBean keeps
 * these drafts in a map by String key. Every field except picList is a String read and written
 * through its own accessor pair, with no parsing, defaults or validation, so a field never set
 * reads as null.
 */
package com.pelmetro.fangmasterlandlord.bean;

import com.zalbenex.imagechooselib.ImageBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 房源修改中间存储类(房源修改截至配图)
 */

public class Buddle implements Serializable {
    /**
     * Returns the stored list itself rather than a copy, so changes made through it are visible in
     * this draft.
     */
    public ArrayList<ImageBean> getPicList() {
        return picList;
    }

    /**
     * Takes an untyped ArrayList and stores it as the ImageBean list, so callers must pass
     * ImageBean elements. A list of another type only shows up later, as a ClassCastException when
     * an element is read through getPicList.
     */
    public void setPicList(ArrayList picList) {
        this.picList = picList;
    }

    /**
     * 配图数据接收类
     */
    private ArrayList<ImageBean> picList;

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    private String services;


    public String getPt_service() {
        return pt_service;
    }

    public void setPt_service(String pt_service) {
        this.pt_service = pt_service;
    }

    /**
     * services, pt_service and ts_list are independent fields; setting one never updates the
     * others.
     */
    private String pt_service;

    public String getTs_list() {
        return ts_list;
    }

    public void setTs_list(String ts_list) {
        this.ts_list = ts_list;
    }

    private String ts_list;

    public String getJd_str() {
        return jd_str;
    }

    public void setJd_str(String jd_str) {
        this.jd_str = jd_str;
    }

    public String getJj_str() {
        return jj_str;
    }

    public void setJj_str(String jj_str) {
        this.jj_str = jj_str;
    }

    public String getQt_str() {
        return qt_str;
    }

    public void setQt_str(String qt_str) {
        this.qt_str = qt_str;
    }

    private String jd_str;
    private String jj_str;
    private String qt_str;

    public String getUrlResult1() {
        return urlResult1;
    }

    public void setUrlResult1(String urlResult1) {
        this.urlResult1 = urlResult1;
    }

    private String urlResult1;

    public String getSortResult1() {
        return sortResult1;
    }

    public void setSortResult1(String sortResult1) {
        this.sortResult1 = sortResult1;
    }

    private String sortResult1;

    public String getFx_desc() {
        return fx_desc;
    }

    public void setFx_desc(String fx_desc) {
        this.fx_desc = fx_desc;
    }

    private String fx_desc;

    /**
     * These two strings are kept apart from pt_service and ts_list; no method copies values
     * between them.
     */
    private String btn_sulinfo_pt_serv;
    private String btn_sulinfo_ts_serv;

    public String getBtn_sulinfo_pt_serv() {
        return btn_sulinfo_pt_serv;
    }

    public void setBtn_sulinfo_pt_serv(String btn_sulinfo_pt_serv) {
        this.btn_sulinfo_pt_serv = btn_sulinfo_pt_serv;
    }

    public String getBtn_sulinfo_ts_serv() {
        return btn_sulinfo_ts_serv;
    }

    public void setBtn_sulinfo_ts_serv(String btn_sulinfo_ts_serv) {
        this.btn_sulinfo_ts_serv = btn_sulinfo_ts_serv;
    }

    /**
     * 户型
     */
    private String fb_hx;

    public String getFb_hx() {
        return fb_hx;
    }

    public void setFb_hx(String fb_hx) {
        this.fb_hx = fb_hx;
    }

    /**
     * 房源编号
     */
    private String housingNumber;

    public String getHousingNumber() {
        return housingNumber;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    /**
     * 房租
     */
    private String fb_fg;
    /**
     * 面积
     */
    private String fb_area;
    /**
     * 配图接口返回
     */
    private String fb_pic_list;
    /**
     * 卫
     */
    private String fb_wei;
    /**
     * 室
     */
    private String fb_shi;
    /**
     * 厅
     */
    private String fb_ting;
    /**
     * 押几
     */
    private String fb_counts;
    /**
     * 数量
     */
    private String fb_price;
    /**
     *  支付类型
     */
    private String fb_payType;

    /**
     * 房租
     * @return
     */
    public String getFb_fg() {
        return fb_fg;
    }

    public void setFb_fg(String fb_fg) {
        this.fb_fg = fb_fg;
    }

    /**
     * 面积
     * @return
     */
    public String getFb_area() {
        return fb_area;
    }

    public void setFb_area(String fb_area) {
        this.fb_area = fb_area;
    }

    /**
     * 配图返回
     * @return
     */
    public String getFb_pic_list() {
        return fb_pic_list;
    }

    public void setFb_pic_list(String fb_pic_list) {
        this.fb_pic_list = fb_pic_list;
    }

    /**
     * 卫
     * @return
     */
    public String getFb_wei() {
        return fb_wei;
    }

    public void setFb_wei(String fb_wei) {
        this.fb_wei = fb_wei;
    }

    /**
     * 室
     * @return
     */
    public String getFb_shi() {
        return fb_shi;
    }

    public void setFb_shi(String fb_shi) {
        this.fb_shi = fb_shi;
    }

    /**
     * 厅
     * @return
     */
    public String getFb_ting() {
        return fb_ting;
    }

    public void setFb_ting(String fb_ting) {
        this.fb_ting = fb_ting;
    }

    /**
     * 押几
     * @return
     */
    public String getFb_counts() {
        return fb_counts;
    }

    public void setFb_counts(String fb_counts) {
        this.fb_counts = fb_counts;
    }

    /**
     * 数量
     * @return
     */
    public String getFb_price() {
        return fb_price;
    }

    public void setFb_price(String fb_price) {
        this.fb_price = fb_price;
    }

    /**
     * 支付方式
     * @return
     */
    public String getFb_payType() {
        return fb_payType;
    }

    /**
     * Stores the payment type as text without checking it against any set of allowed values.
     */
    public void setFb_payType(String fb_payType) {
        this.fb_payType = fb_payType;
    }
}
