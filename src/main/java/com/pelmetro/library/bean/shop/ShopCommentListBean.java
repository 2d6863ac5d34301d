/*
 * Holds a comment count and a list of ResultsBean entries. countComment is set on its own and is
 * not derived from the list, so the two may differ, and resultList stays null until it is set.
 */
package com.pelmetro.library.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShopCommentListBean implements Serializable {

    private int countComment;
    private List<ResultsBean> resultList;

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public List<ResultsBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultsBean> resultList) {
        this.resultList = resultList;
    }

}
