/*
 * Holds quick-rent state: the avatar, a SaveBean house list, sort items, a unit-type list, price
 * bounds with their selection flags, and a list of house ids. Each sits behind its own getter and
 * setter, without checks.
 */
package com.pelmetro.fangmasterlandlord.bean;

import com.pelmetro.library.bean.SaveBean;

import java.io.Serializable;
import java.util.List;

public class QuickRentBean implements Serializable {
    private static final long serialVersionUID = 7812749688709620769L;
    /**
     * Item is an inner class rather than a static one, so each Item is created through an
     * enclosing QuickRentBean and keeps a reference to it; serializing an Item also serializes
     * that enclosing bean.
     */
    public class Item implements Serializable {
        private static final long serialVersionUID = -5263393317755144723L;
        public String key;
        public String value;
        public int status;
    }
    //快速计算需要用的房源id;
    private List<Integer> listData;

    private String avatar;    //头像
    private List<SaveBean> house_list;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private List<Item> sortList;   //houseList列表
    private List<Integer> hx_list;   //户型列表

    public List<Item> getSortList() {
        return sortList;
    }

    public void setSortList(List<Item> sortList) {
        this.sortList = sortList;
    }

    /**
     * The two bounds are stored independently, so any ordering between price_min and price_max is
     * left to callers; both read 0 when never set.
     */
    private int price_min;
    private int price_max;
    private int price_min_flag;  //选择价格状态
    private int price_max_flag;

    public List<Integer> getHx_list() {
        return hx_list;
    }

    public void setHx_list(List<Integer> hx_list) {
        this.hx_list = hx_list;
    }

    public int getPrice_min() {
        return price_min;
    }

    public void setPrice_min(int price_min) {
        this.price_min = price_min;
    }

    public int getPrice_max() {
        return price_max;
    }

    public void setPrice_max(int price_max) {
        this.price_max = price_max;
    }

    public List<SaveBean> getHouse_list() {
        return house_list;
    }

    public void setHouse_list(List<SaveBean> house_list) {
        this.house_list = house_list;
    }

    public int getPrice_min_flag() {
        return price_min_flag;
    }

    public void setPrice_min_flag(int price_min_flag) {
        this.price_min_flag = price_min_flag;
    }

    public int getPrice_max_flag() {
        return price_max_flag;
    }

    public void setPrice_max_flag(int price_max_flag) {
        this.price_max_flag = price_max_flag;
    }

    /**
     * getListOld and setListOld read and write listData; the accessor names do not follow the
     * field name.
     */
    public List<Integer> getListOld() {
        return listData;
    }

    public void setListOld(List<Integer> listData) {
        this.listData = listData;
    }
}
