/*
 * Holds a month-based statistics result. An AnalyBean carries the current month and a list of
 * TotalListEntity series, each with a title, unit, total and a list of ListEntity points that pair
 * a month number with a count. The classes only store and return what their setters receive.
 * Nothing checks that a total matches its points or that months fall in a range, and toString
 * nests each inner toString output, so a whole result prints as one string.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class AnalyBean {

    private int cur_month;
    /**
     * The setter and getter pass the same List reference through, so changes made to the returned
     * list are seen by this bean. Until it is set the field is null, and toString prints "null".
     */
    private List<TotalListEntity> total_list;

    public void setCur_month(int cur_month) {
        this.cur_month = cur_month;
    }

    public void setTotal_list(List<TotalListEntity> total_list) {
        this.total_list = total_list;
    }

    public int getCur_month() {
        return cur_month;
    }

    public List<TotalListEntity> getTotal_list() {
        return total_list;
    }

    @Override
    public String toString() {
        return "AnalyBean{" +
                "cur_month=" + cur_month +
                ", total_list=" + total_list +
                '}';
    }

    public static class TotalListEntity {

        private int total_num;
        private String title;
        private String unit;
        private List<ListEntity> list;

        @Override
        public String toString() {
            return "TotalListEntity{" +
                    "total_num=" + total_num +
                    ", title='" + title + '\'' +
                    ", unit='" + unit + '\'' +
                    ", list=" + list +
                    '}';
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public int getTotal_num() {
            return total_num;
        }

        public String getTitle() {
            return title;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {

            /**
             * Each point is a month number and its count. Both default to 0 when not set, so a
             * missing point reads as month 0 with a count of 0.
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

            @Override
            public String toString() {
                return "ListEntity{" +
                        "mmonth=" + mmonth +
                        ", nums=" + nums +
                        '}';
            }
        }
    }
}
