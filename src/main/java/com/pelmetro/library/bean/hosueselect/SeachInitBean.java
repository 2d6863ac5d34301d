/*
 * Serializable container that holds twelve option lists side by side and only stores and returns
 * them; nothing here builds, filters or checks a list. Every field starts null until its setter
 * runs. Each setter keeps the caller's list by reference, and each getter hands back that same
 * list, so edits made through either side show up in this object. For Java serialization of this
 * object to succeed, every element type held in these lists must also be serializable.
 */
package com.pelmetro.library.bean.hosueselect;

import java.io.Serializable;
import java.util.List;

public class SeachInitBean implements Serializable{
    /**
     * commonAreaList and zhengzuAreaList share one element type, so the compiler will not stop a
     * list meant for one from being stored in the other; only the choice of setter keeps them
     * apart.
     */
    private List<AraeTableBean.AreaListBean> commonAreaList;//二手房区县列表
    private List<AraeTableBean.SortListBean> sortList;//二手房排序列表
    /**
     * houseExcellent and projectExcellent likewise share ExcellentListBean, so they can be swapped
     * without a compile error.
     */
    private List<AraeTableBean.ExcellentListBean> houseExcellent;//房源特色侧边栏
    private List<AraeTableBean.ExcellentListBean> projectExcellent;//小区特色侧边栏
    /**
     * commonPriceList, hezuPriceList, nearbyList and sourceList all hold ItemBean, so a mix-up
     * between them is not caught at compile time either.
     */
    private List<ItemBean> commonPriceList;//二手房售价
    private List<AraeTableBean.RentalHouseListBean> rentalList;//租房特色侧边栏
    private List<AraeTableBean.AreaListBean> zhengzuAreaList;//整租区县列表
    private List<ItemBean> hezuPriceList;//合租租金
    private List<ItemBean> nearbyList;//附近列表
    /**
     * Unlike the other fields, cityList is public, so code can read or replace it directly without
     * getCityList or setCityList; the field and its accessors always see the same reference.
     */
    public List<CityBean> cityList;//区域列表
    private List<ItemBean> sourceList;//房源来源
    private List<SubWayBean> subWayList;//地铁列表

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public List<AraeTableBean.AreaListBean> getCommonAreaList() {
        return commonAreaList;
    }

    public void setCommonAreaList(List<AraeTableBean.AreaListBean> commonAreaList) {
        this.commonAreaList = commonAreaList;
    }

    public List<ItemBean> getCommonPriceList() {
        return commonPriceList;
    }

    public void setCommonPriceList(List<ItemBean> commonPriceList) {
        this.commonPriceList = commonPriceList;
    }

    public List<ItemBean> getHezuPriceList() {
        return hezuPriceList;
    }

    public void setHezuPriceList(List<ItemBean> hezuPriceList) {
        this.hezuPriceList = hezuPriceList;
    }

    public List<AraeTableBean.ExcellentListBean> getHouseExcellent() {
        return houseExcellent;
    }

    public void setHouseExcellent(List<AraeTableBean.ExcellentListBean> houseExcellent) {
        this.houseExcellent = houseExcellent;
    }

    public List<ItemBean> getNearbyList() {
        return nearbyList;
    }

    public void setNearbyList(List<ItemBean> nearbyList) {
        this.nearbyList = nearbyList;
    }

    public List<AraeTableBean.ExcellentListBean> getProjectExcellent() {
        return projectExcellent;
    }

    public void setProjectExcellent(List<AraeTableBean.ExcellentListBean> projectExcellent) {
        this.projectExcellent = projectExcellent;
    }

    public List<AraeTableBean.RentalHouseListBean> getRentalList() {
        return rentalList;
    }

    public void setRentalList(List<AraeTableBean.RentalHouseListBean> rentalList) {
        this.rentalList = rentalList;
    }

    public List<AraeTableBean.SortListBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<AraeTableBean.SortListBean> sortList) {
        this.sortList = sortList;
    }

    public List<ItemBean> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<ItemBean> sourceList) {
        this.sourceList = sourceList;
    }

    public List<SubWayBean> getSubWayList() {
        return subWayList;
    }

    public void setSubWayList(List<SubWayBean> subWayList) {
        this.subWayList = subWayList;
    }

    public List<AraeTableBean.AreaListBean> getZhengzuAreaList() {
        return zhengzuAreaList;
    }

    public void setZhengzuAreaList(List<AraeTableBean.AreaListBean> zhengzuAreaList) {
        this.zhengzuAreaList = zhengzuAreaList;
    }
}
