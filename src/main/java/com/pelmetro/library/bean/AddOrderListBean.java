/*
 * Carries one page of order rows together with two countdown lengths. The outer bean holds the
 * countdown values and a ResultListBeanX, which holds the paging numbers and the list of
 * ResultListBean rows, so a row is reached as getResultList().getResultList().get(i). Every field
 * is set and read directly: no getter computes, checks or converts a value, and no setter keeps
 * other fields in step. Unset int and long fields read as 0 and reference fields as null, so both
 * the nested page and its row list need null checks before use.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class AddOrderListBean implements Serializable {

    /**
     * Neither countdown value is applied to the rows; each ResultListBean carries its own
     * countDown, set separately.
     */
    private int adCountdownLength;
    private int countdownLength;
    /**
     * Has the same name as the row list inside it but holds the page object; stays null until
     * setResultList is called.
     */
    private ResultListBeanX resultList;

    public int getAdCountdownLength() {
        return adCountdownLength;
    }

    public void setAdCountdownLength(int adCountdownLength) {
        this.adCountdownLength = adCountdownLength;
    }

    public int getCountdownLength() {
        return countdownLength;
    }

    public void setCountdownLength(int countdownLength) {
        this.countdownLength = countdownLength;
    }

    public ResultListBeanX getResultList() {
        return resultList;
    }

    public void setResultList(ResultListBeanX resultList) {
        this.resultList = resultList;
    }

    /**
     * Static nested, so a page can be built and filled without an AddOrderListBean instance.
     */
    public static class ResultListBeanX {

        private int pageSize;
        private int pageNum;
        /**
         * None of the paging numbers is derived from the others: with totalRecordCount 45 and
         * pageSize 10, totalPageNum still reads 0 until it is set to 5, and prePageNum and
         * nextPageNum hold only what was stored.
         */
        private int totalRecordCount;
        private int prePageNum;
        private int nextPageNum;
        private int totalPageNum;
        /**
         * The getter returns this same list object, not a copy, so adding or removing through it
         * changes this page.
         */
        private List<ResultListBean> resultList;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getTotalRecordCount() {
            return totalRecordCount;
        }

        public void setTotalRecordCount(int totalRecordCount) {
            this.totalRecordCount = totalRecordCount;
        }

        public int getPrePageNum() {
            return prePageNum;
        }

        public void setPrePageNum(int prePageNum) {
            this.prePageNum = prePageNum;
        }

        public int getNextPageNum() {
            return nextPageNum;
        }

        public void setNextPageNum(int nextPageNum) {
            this.nextPageNum = nextPageNum;
        }

        public int getTotalPageNum() {
            return totalPageNum;
        }

        public void setTotalPageNum(int totalPageNum) {
            this.totalPageNum = totalPageNum;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        /**
         * Stores the caller's list by reference, so a later change to that list is seen here too.
         */
        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One order row; money fields are int and time fields are long, with their units not fixed
         * by this class.
         */
        public static class ResultListBean {

            /**
             * No relation among the money fields is enforced: storing paidBill 30 and sumPayBill
             * 100 leaves rePeyBill at 0 unless it is set to 70 separately.
             */
            private int sumPayBill;//支付金额
            private long beginTime;//开始时间
            private int rePeyBill;//应付款
            private String productNo;//订单流水号
            private int paidBill;//已支付账款
            /**
             * payStatus and payStatusStr are independent; setting one leaves the other unchanged,
             * and the same holds for payType with payTypeName, adArea with adAreaDesc and
             * adPosition with adPositionDesc.
             */
            private int payStatus;//支付状态
            private int projectId;//项目id
            private long createDate;//创建时间
            private int orderAmount;//订单金额
            private int countDown;//订单倒计时
            /**
             * Typed Object, so it may hold any value or null; callers must check the runtime type
             * before casting it to a number.
             */
            private Object couponPrice;//优惠券抵扣金额
            private int adArea;//广告面积id
            private int shopPrice;//商品成交价格
            private String orderNo;//订单id
            private int userId;//用户id
            private int payType;//支付类型
            private String payTypeName;//支付类型name
            private String adSubTitle;//广告副标题
            private String adAreaDesc;//广告面积描述
            private int adPosition;//广告位置
            private String adPositionDesc;//广告位置描述
            /**
             * An int flag, not a boolean, so callers compare it with a number.
             */
            private int isProject;//是否是项目
            private String productName;//产品名字
            private int marketPrice;//市场价
            private int housingId;//楼盘
            private long confirmDate;//订单确认时间
            private String payStatusStr;//支付状态
            private String adTitle;//广告标题
            /**
             * beginTime and endTime are not checked against each other, so an endTime before
             * beginTime is stored as given.
             */
            private long endTime;//结束时间
            /**
             * Like couponPrice this is an Object, so its type is whatever was last stored.
             */
            private Object payTime;//支付时间

            public String getPayStatusStr() {
                return payStatusStr;
            }

            public void setPayStatusStr(String payStatusStr) {
                this.payStatusStr = payStatusStr;
            }

            public long getConfirmDate() {
                return confirmDate;
            }

            public void setConfirmDate(long confirmDate) {
                this.confirmDate = confirmDate;
            }


            public int getHousingId() {
                return housingId;
            }

            public void setHousingId(int housingId) {
                this.housingId = housingId;
            }

            public int getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(int marketPrice) {
                this.marketPrice = marketPrice;
            }

            public Object getPayTime() {
                return payTime;
            }

            /**
             * Accepts any object, so nothing guards the type that later readers of getPayTime
             * receive.
             */
            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public String getAdTitle() {
                return adTitle;
            }

            public void setAdTitle(String adTitle) {
                this.adTitle = adTitle;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getIsProject() {
                return isProject;
            }

            public void setIsProject(int isProject) {
                this.isProject = isProject;
            }

            public int getAdPosition() {
                return adPosition;
            }

            public void setAdPosition(int adPosition) {
                this.adPosition = adPosition;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getAdAreaDesc() {
                return adAreaDesc;
            }

            public void setAdAreaDesc(String adAreaDesc) {
                this.adAreaDesc = adAreaDesc;
            }

            public int getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(int orderAmount) {
                this.orderAmount = orderAmount;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            /**
             * Returns the stored value as is; nothing in this class lowers it as time passes.
             */
            public int getCountDown() {
                return countDown;
            }

            public void setCountDown(int countDown) {
                this.countDown = countDown;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public String getAdPositionDesc() {
                return adPositionDesc;
            }

            public void setAdPositionDesc(String adPositionDesc) {
                this.adPositionDesc = adPositionDesc;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getSumPayBill() {
                return sumPayBill;
            }

            public void setSumPayBill(int sumPayBill) {
                this.sumPayBill = sumPayBill;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getAdSubTitle() {
                return adSubTitle;
            }

            public void setAdSubTitle(String adSubTitle) {
                this.adSubTitle = adSubTitle;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public int getShopPrice() {
                return shopPrice;
            }

            public void setShopPrice(int shopPrice) {
                this.shopPrice = shopPrice;
            }

            public int getAdArea() {
                return adArea;
            }

            public void setAdArea(int adArea) {
                this.adArea = adArea;
            }

            public Object getCouponPrice() {
                return couponPrice;
            }

            /**
             * Accepts any object, including a String, so readers cannot assume a numeric type.
             */
            public void setCouponPrice(Object couponPrice) {
                this.couponPrice = couponPrice;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getRePeyBill() {
                return rePeyBill;
            }

            /**
             * Overwrites the amount due without touching sumPayBill or paidBill.
             */
            public void setRePeyBill(int rePeyBill) {
                this.rePeyBill = rePeyBill;
            }


            public int getPayStatus() {
                return payStatus;
            }

            /**
             * Any int is accepted; no set of allowed status codes is checked here.
             */
            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }


            public int getPaidBill() {
                return paidBill;
            }

            /**
             * Stores the amount as given; a negative value or one above sumPayBill is not
             * rejected.
             */
            public void setPaidBill(int paidBill) {
                this.paidBill = paidBill;
            }


        }
    }
}
