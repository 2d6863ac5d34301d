/*
 * Wraps a list of title and content string pairs behind getters only. The list and both strings
 * stay null until assigned from outside the class.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FuncExpanBean {

    private List<FuncExpanBean.ListBean> list;

    public List<FuncExpanBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
