/*
 * Pairs a list of work entries, each an id and a word_name, with a list of meter records, each
 * holding readings, consumption, unit price, money and a creation time.
 */
package com.pelmetro.library.bean.smartdevice;

import java.util.List;

public class MeterReadingRecodBean {

    private List<MeterReadingRecodBean.WorkListBean> workList;
    private List<MeterReadingRecodBean.MeterListBean> meterList;

    public List<MeterReadingRecodBean.WorkListBean> getWorkList() {
        return workList;
    }

    public List<MeterReadingRecodBean.MeterListBean> getMeterList() {
        return meterList;
    }

    public static class MeterListBean {

        /**
         * nextCount, reading_count and consumption are Strings while unit_price and money are
         * doubles, so any arithmetic that mixes them needs the strings parsed first.
         */
        private String nextCount;
        private String reading_count;
        private String consumption;
        private double unit_price;
        private double money;
        /**
         * Field names mix snake_case and camelCase, and each getter follows its field name as
         * written, for example getReading_count.
         */
        private long create_date;
        private int id;

        public String getNextCount() {
            return nextCount;
        }

        public String getReading_count() {
            return reading_count;
        }

        public String getConsumption() {
            return consumption;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public double getMoney() {
            return money;
        }

        public long getCreate_date() {
            return create_date;
        }

        public int getId() {
            return id;
        }
    }

    public static class WorkListBean {

        private String word_name;
        private int id;

        public String getWord_name() {
            return word_name;
        }

        public int getId() {
            return id;
        }
    }
}
