/*
 * Holds a list of deduction items. Each item has an amount, an id, a period start and end, a title
 * and a boolean select flag that starts false. Nothing is computed: the outer class only stores
 * the list reference and hands it back unchanged.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OwnerDedutionBean {


    private List<DedutionItemlistBean> dedutionItemlist;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show through
     * this bean. It is null until setDedutionItemlist runs.
     */
    public List<DedutionItemlistBean> getDedutionItemlist() {
        return dedutionItemlist;
    }

    public void setDedutionItemlist(List<DedutionItemlistBean> dedutionItemlist) {
        this.dedutionItemlist = dedutionItemlist;
    }

    public static class DedutionItemlistBean {

        /**
         * Each new item starts with this flag false and only setSelect changes it.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Held as a double, so sums a caller builds from several items can carry binary rounding
         * error.
         */
        private double amountReceivable;
        private int id;
        /**
         * The period dates are raw Strings with no parsing or format check.
         */
        private String periodsEndDate;
        private String periodsStartDate;
        private String title;

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(String periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
        }

        public String getPeriodsStartDate() {
            return periodsStartDate;
        }

        public void setPeriodsStartDate(String periodsStartDate) {
            this.periodsStartDate = periodsStartDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
