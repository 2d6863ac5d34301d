package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries up to three lists between screens in an Intent; T is the element type the caller puts in.
 */
public class IntentBean<T> implements Serializable {

    private List<T> list;
    private List<T> list1;
    private List<T> list2;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getList1() {
        return list1;
    }

    public void setList1(List<T> list1) {
        this.list1 = list1;
    }

    public List<T> getList2() {
        return list2;
    }

    public void setList2(List<T> list2) {
        this.list2 = list2;
    }
}
