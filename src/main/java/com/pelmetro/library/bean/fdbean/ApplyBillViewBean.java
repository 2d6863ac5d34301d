/*
 * Bundles a content view with a list of provinces, each a pair of name and code strings.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class ApplyBillViewBean {

    private ApplyBillViewBean.ViewBean view;
    private List<ApplyBillViewBean.ProvinceBean> province;

    public ApplyBillViewBean.ViewBean getView() {
        return view;
    }

    public List<ApplyBillViewBean.ProvinceBean> getProvince() {
        return province;
    }

    /**
     * Holds only a content string, null until filled.
     */
    public static class ViewBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * code is a String, so compare it with equals, not ==.
     */
    public static class ProvinceBean {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
