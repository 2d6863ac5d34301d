/*
 * Models one page of a paged result. The outer bean stores paging numbers (page size, current,
 * previous, next and total page, and total record count) and a resultList of ResultListBean rows.
 * Each row carries product, ad, price, payment and time fields. Every member is a plain stored
 * value, and no method derives one field from another, so a caller must keep, say, totalPageNum
 * consistent with totalRecordCount and pageSize. Both classes implement Serializable, so a page or
 * a single row can go through Java object serialization.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and previously serialized forms then fail to
 * deserialize.
 */
public class ApplayBillBean implements Serializable{

    private int pageSize;
    /**
     * Stored as given. For example, 45 records with a pageSize of 10 would call for a totalPageNum
     * of 5, but this class never computes or checks that.
     */
    private int totalRecordCount;

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

    /**
     * These fields are declared between methods. Their position in the class body does not matter
     * to the methods, and all three start at 0 until set.
     */
    private int prePageNum;
    private int totalPageNum;
    private int nextPageNum;

    public int getPrePageNum() {
        return prePageNum;
    }

    public void setPrePageNum(int prePageNum) {
        this.prePageNum = prePageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public int getNextPageNum() {
        return nextPageNum;
    }

    public void setNextPageNum(int nextPageNum) {
        this.nextPageNum = nextPageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    private int pageNum;
    /**
     * Held by reference, so getResultList returns exactly the list passed to setResultList. It is
     * null rather than empty until set, so check for null before iterating.
     */
    private List<ResultListBean> resultList;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * A static nested class, so rows can be created without an outer page instance. Each row must
     * stay serializable for a page that holds it to serialize.
     */
    public static class ResultListBean implements Serializable {

        private int adArea;
        private String adAreaDesc;
        private int adPosition;
        private String adPositionDesc;
        private String adSubTitle;
        private String adTitle;
        /**
         * beginTime, createDate and endTime are long, wide enough to hold millisecond timestamps
         * without int overflow, while the other numeric fields are int. Nothing here converts or
         * validates them.
         */
        private long beginTime;
        private int countDown;
        /**
         * couponPrice, payTime and projectId are typed Object, so they hold whatever value is set
         * and default to null. A reader must test the runtime type before casting, and serializing
         * a row also requires that value to be Serializable.
         */
        private Object couponPrice;
        private long createDate;
        private long endTime;
        private int isProject;
        /**
         * Prices and bill amounts in this row are int, with no unit or scale given in the code.
         * Arithmetic on them overflows silently past Integer.MAX_VALUE.
         */
        private int marketPrice;

        public int getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        private int orderAmount;
        private String orderNo;
        private int paidBill;
        private int payStatus;
        private Object payTime;
        private int payType;
        private String payTypeName;
        private String productName;
        private String productNo;
        private Object projectId;
        private int rePeyBill;
        private int shopPrice;
        private int sumPayBill;
        private int userId;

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

        public void setRePeyBill(int rePeyBill) {
            this.rePeyBill = rePeyBill;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public int getPaidBill() {
            return paidBill;
        }

        public void setPaidBill(int paidBill) {
            this.paidBill = paidBill;
        }
    }
}
