/*
 * Models one order as a tree: the outer wrapper holds an OrderBean, and the OrderBean holds bill
 * amounts, an order number, a creation time, a payment type and a list of detail lines. Amounts
 * are strings, so any sum or comparison needs parsing first. Every field is read only through
 * getters, and nothing in these classes assigns them.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class AddOrderDetailBean {

    /**
     * getOrder returns null until this field is set, so callers must check it before reading any
     * order value.
     */
    private AddOrderDetailBean.OrderBean order;

    public AddOrderDetailBean.OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {

        private List<AddOrderDetailBean.OrderBean.FmAdOrderDetailsBean> fmAdOrderDetails;
        private String payBill;
        private String no;
        /**
         * A primitive long, so an unset creation time reads 0 rather than null, and that cannot be
         * told apart from a real zero.
         */
        private long createTime;
        private String totalBill;
        /**
         * payType is an int code with no text beside it in this class, and it reads 0 when unset.
         */
        private int payType;

        public List<AddOrderDetailBean.OrderBean.FmAdOrderDetailsBean> getFmAdOrderDetails() {
            return fmAdOrderDetails;
        }

        public String getPayBill() {
            return payBill;
        }

        public String getNo() {
            return no;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getTotalBill() {
            return totalBill;
        }

        public int getPayType() {
            return payType;
        }

        /**
         * Each detail line carries a title and description, start and end times as longs, product
         * text, a duration string, skuInfo, project and house ids, and its own order number; the
         * ids default to 0.
         */
        public static class FmAdOrderDetailsBean {

            private String orderTitle;
            private String orderDesc;
            private long startTime;
            private long endTime;
            private String productDesc;
            private String duration;
            private String skuInfo;
            private int projectId;
            private int houseId;
            private String orderNo;

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getOrderDesc() {
                return orderDesc;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public String getDuration() {
                return duration;
            }

            public String getSkuInfo() {
                return skuInfo;
            }

            public int getProjectId() {
                return projectId;
            }

            public int getHouseId() {
                return houseId;
            }

            public String getOrderNo() {
                return orderNo;
            }
        }
    }
}
