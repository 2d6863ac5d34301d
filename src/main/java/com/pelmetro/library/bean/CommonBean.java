/*
 * Carries an int statusCd and a list of pay methods, each an id and name pair. All members are
 * read-only and read 0 or null until filled from outside.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class CommonBean {

    private int statusCd;
    private List<CommonBean.PayMethodListBean> payMethodList;

    public int getStatusCd() {
        return statusCd;
    }

    public List<CommonBean.PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public static class PayMethodListBean {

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
