/*
 * Carries a total item count alongside a list of DataListBean rows. Each row holds a date, browse
 * and chat counts, a reply rate and a penalty count. totalItem is set separately from dataList and
 * nothing keeps the two in step, so a total of 40 can sit beside a list of 10 rows.
 */
package com.pelmetro.library.bean.outhouse;

import java.io.Serializable;
import java.util.List;

public class FishCluesListBean implements Serializable {

    private int totalItem;
    private List<DataListBean> dataList;

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * This nested class is also Serializable, so a whole FishCluesListBean can be serialized
     * provided the List it holds is itself serializable, as ArrayList is.
     */
    public static class DataListBean implements Serializable {

        /**
         * The date and most counts are Strings and are returned unparsed; replyRate is the only
         * numeric field in a row.
         */
        private String statisticalDate;
        private String goodsBrowseNum;
        private String buyersChatUv;
        private double replyRate;
        private String punishGoodsNum;

        public String getStatisticalDate() {
            return statisticalDate;
        }

        public void setStatisticalDate(String statisticalDate) {
            this.statisticalDate = statisticalDate;
        }

        public String getGoodsBrowseNum() {
            return goodsBrowseNum;
        }

        public void setGoodsBrowseNum(String goodsBrowseNum) {
            this.goodsBrowseNum = goodsBrowseNum;
        }

        public String getBuyersChatUv() {
            return buyersChatUv;
        }

        public void setBuyersChatUv(String buyersChatUv) {
            this.buyersChatUv = buyersChatUv;
        }

        public double getReplyRate() {
            return replyRate;
        }

        public void setReplyRate(double replyRate) {
            this.replyRate = replyRate;
        }

        public String getPunishGoodsNum() {
            return punishGoodsNum;
        }

        public void setPunishGoodsNum(String punishGoodsNum) {
            this.punishGoodsNum = punishGoodsNum;
        }
    }
}
