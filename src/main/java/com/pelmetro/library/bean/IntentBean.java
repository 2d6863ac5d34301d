package com.pelmetro.library.bean;

import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import java.io.Serializable;
import java.util.List;

public class IntentBean implements Serializable {

    private List<ApartBinnerBean> list;
    private List<PubInitBean.ListItem> list1;
    private List<PubInitBean.ListItem> list2;

    public List<ApartBinnerBean> getList() {
        return list;
    }

    public void setList(List<ApartBinnerBean> list) {
        this.list = list;
    }

    public List<PubInitBean.ListItem> getList1() {
        return list1;
    }

    public void setList1(List<PubInitBean.ListItem> list1) {
        this.list1 = list1;
    }

    public List<PubInitBean.ListItem> getList2() {
        return list2;
    }

    public void setList2(List<PubInitBean.ListItem> list2) {
        this.list2 = list2;
    }
}
