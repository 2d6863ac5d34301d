/*
 * Holds three integer totals and a list of series. Each TotalListEntity has a unit, a title and a
 * list of ListEntity points, and each point pairs an int mmonth with an int nums. The class only
 * stores and returns values. It computes nothing, so the totals are never checked against the
 * series points.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class FinancialBean {

    private int allsr;
    private int alltx;
    private int allzc;
    /**
     * total_list is null until set, and its getter returns the stored list itself.
     */
    private List<TotalListEntity> total_list;

    public void setAllsr(int allsr) {
        this.allsr = allsr;
    }

    public void setAllzc(int allzc) {
        this.allzc = allzc;
    }

    public void setAlltx(int alltx) {
        this.alltx = alltx;
    }

    public void setTotal_list(List<TotalListEntity> total_list) {
        this.total_list = total_list;
    }

    public int getAllsr() {
        return allsr;
    }

    public int getAllzc() {
        return allzc;
    }

    public int getAlltx() {
        return alltx;
    }

    public List<TotalListEntity> getTotal_list() {
        return total_list;
    }

    public static class TotalListEntity {

        /**
         * unit and title are plain Strings with no formatting applied here; a series whose list
         * was never set returns null from getList.
         */
        private String unit;
        private String title;
        private List<ListEntity> list;

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getUnit() {
            return unit;
        }

        public String getTitle() {
            return title;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {

            /**
             * Both fields default to 0, so a value that was never set cannot be told apart from an
             * explicit 0.
             */
            private int mmonth;
            private int nums;

            public void setMmonth(int mmonth) {
                this.mmonth = mmonth;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public int getMmonth() {
                return mmonth;
            }

            public int getNums() {
                return nums;
            }
        }
    }
}
