/*
 * Holds a list of houses, each with a mutable checked flag for selection. The housingId and
 * community fields can only be read.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class MyHouseChoiceBean {

    private List<MyHouseChoiceBean.ListBean> list;

    public List<MyHouseChoiceBean.ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Starts false and changes only through setChecked.
         */
        private boolean checked;
        private int housingId;
        private String community;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getHousingId() {
            return housingId;
        }

        public String getCommunity() {
            return community;
        }
    }
}
