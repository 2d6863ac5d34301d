/*
 * Wraps a list of nested result entries that have no fields of their own; nothing here assigns the
 * list, so it starts null.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class ChildProjectBean {

    private List<ChildProjectBean.ResultListBean> resultList;

    public List<ChildProjectBean.ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {
    }
}
