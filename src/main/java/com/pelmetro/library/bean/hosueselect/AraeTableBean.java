/*
 * The outer class has no fields of its own. It only groups four Serializable filter-item types.
 * AreaListBean and ExcellentListBean are keyed by a String menuCode, while SortListBean and
 * RentalHouseListBean are keyed by an int id. Each type keeps a boolean that callers flip to track
 * which option is picked.
 */
package com.pelmetro.library.bean.hosueselect;

import java.io.Serializable;

/**
 * 找房筛选表：区县、排序、特色、租房特色
 */
public class AraeTableBean implements Serializable {

    /**
     * Its flag is named select, with isSelect/setSelect. The other three types use isselect, with
     * accessors isselect/setIsselect.
     */
    public static class AreaListBean implements Serializable {
        private String menuCode;
        /**
         * The spelling contendt is used by all four types and must be matched exactly wherever the
         * field is named.
         */
        private String contendt;
        private boolean select;

        public String getMenuCode() {
            return menuCode;
        }

        public String getContendt() {
            return contendt;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Keyed by an int id rather than a menuCode.
     */
    public static class SortListBean implements Serializable {
        private int id;
        private String contendt;
        private boolean isselect;

        public int getId() {
            return id;
        }

        public String getContendt() {
            return contendt;
        }

        /**
         * The getter is named isselect(), the same as its field. Changing the selection on one
         * item does not affect the others.
         */
        public boolean isselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }

    /**
     * Same shape as AreaListBean apart from the flag's name.
     */
    public static class ExcellentListBean implements Serializable {
        private String menuCode;
        private String contendt;
        private boolean isselect;

        public String getMenuCode() {
            return menuCode;
        }

        public String getContendt() {
            return contendt;
        }

        public boolean isselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }

    /**
     * Same shape as SortListBean, but a separate type.
     */
    public static class RentalHouseListBean implements Serializable {
        private int id;
        private String contendt;
        private boolean isselect;

        public int getId() {
            return id;
        }

        public String getContendt() {
            return contendt;
        }

        public boolean isselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}
