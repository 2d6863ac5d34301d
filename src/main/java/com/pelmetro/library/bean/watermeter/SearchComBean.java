/*
 * Wraps a search result list of name and id pairs; result stays null if the payload has no result
 * field, so check it before iterating.
 */
package com.pelmetro.library.bean.watermeter;

import java.util.List;

public class SearchComBean {

    private List<SearchComBean.ResultBean> result;

    public List<SearchComBean.ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
