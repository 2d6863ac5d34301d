/*
 * Holds the pricing data of one product: product number, prices, dates, first-purchase flags, used
 * and total house counts, a pay description and two lists of nested rows. DiscountListBean pairs
 * an int discount amount with a house count, and ServiceTimeListBean repeats price, date and
 * product fields per entry. None of these three classes implements Serializable, so writing one
 * with ObjectOutputStream throws NotSerializableException. No method computes anything: prices,
 * discounts and counts are stored as given, and both lists stay null until set.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class VipHouNumBean {

    private String productNo;
    /**
     * cashBill and price are doubles while productPrice is an int, so mixing them widens the int
     * to double. For example, productPrice 30 plus price 0.5 gives 30.5.
     */
    private double cashBill;
    private int isFirst;
    private String discountInfo;
    /**
     * endDate and startDate are longs while serviceDate is a String, and no check keeps startDate
     * before endDate.
     */
    private long endDate;
    private double price;
    private int productPrice;
    private String serviceDate;
    private long startDate;
    /**
     * Both lists have no initializer and stay null until set, so iterate only after a null check.
     */
    private List<DiscountListBean> discountList;
    private List<ServiceTimeListBean> serviceTimeList;
    /**
     * usedHouseNum and tolalHouseNum are independent ints. Nothing here derives one from the other
     * or keeps used at or below total.
     */
    private int usedHouseNum;
    private int tolalHouseNum;

    public int getTolalHouseNum() {
        return tolalHouseNum;
    }

    public void setTolalHouseNum(int tolalHouseNum) {
        this.tolalHouseNum = tolalHouseNum;
    }

    public int getUsedHouseNum() {
        return usedHouseNum;
    }

    public void setUsedHouseNum(int usedHouseNum) {
        this.usedHouseNum = usedHouseNum;
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    /**
     * Declared after its accessors. Field position does not affect access or defaults, so payDesc
     * is null until set, like the other Strings.
     */
    private String payDesc;

    public int getIsFirstDay() {
        return isFirstDay;
    }

    public void setIsFirstDay(int isFirstDay) {
        this.isFirstDay = isFirstDay;
    }

    /**
     * A separate int from isFirst, and both default to 0. No method links the two.
     */
    private int isFirstDay;

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public double getCashBill() {
        return cashBill;
    }

    public void setCashBill(double cashBill) {
        this.cashBill = cashBill;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public List<DiscountListBean> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<DiscountListBean> discountList) {
        this.discountList = discountList;
    }

    public List<ServiceTimeListBean> getServiceTimeList() {
        return serviceTimeList;
    }

    public void setServiceTimeList(List<ServiceTimeListBean> serviceTimeList) {
        this.serviceTimeList = serviceTimeList;
    }

    public static class DiscountListBean {

        /**
         * An int stored beside houseNum. Both start at 0 and carry no rule between them.
         */
        private int discountMoney;
        private int houseNum;

        public int getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(int discountMoney) {
            this.discountMoney = discountMoney;
        }

        public int getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(int houseNum) {
            this.houseNum = houseNum;
        }
    }

    public static class ServiceTimeListBean {

        /**
         * Uses the names price, startDate, endDate and productNo like the outer class but keeps
         * its own copies, so setting one does not change the other.
         */
        private int discountId;
        private long endDate;
        private double price;
        private long startDate;
        private int discountTime;
        private int serviceDay;
        private String productNo;
        private String serviceTime;
        /**
         * Sits beside price with no link between them. Any difference between the two is worked
         * out by callers, not here.
         */
        private double dealPrice;
        private int houseNum;

        /**
         * Free text that no method in this class reads.
         */
        private String priceUnit;
        /**
         * payServiceDay and serviceDay are separate ints with no relation enforced.
         */
        private int payServiceDay;

        public int getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(int houseNum) {
            this.houseNum = houseNum;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public double getDealPrice() {
            return dealPrice;
        }

        public void setDealPrice(double dealPrice) {
            this.dealPrice = dealPrice;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getDiscountId() {
            return discountId;
        }

        public void setDiscountId(int discountId) {
            this.discountId = discountId;
        }

        public int getPayServiceDay() {
            return payServiceDay;
        }

        public void setPayServiceDay(int payServiceDay) {
            this.payServiceDay = payServiceDay;
        }

        public int getServiceDay() {
            return serviceDay;
        }

        public void setServiceDay(int serviceDay) {
            this.serviceDay = serviceDay;
        }

        public int getDiscountTime() {
            return discountTime;
        }

        public void setDiscountTime(int discountTime) {
            this.discountTime = discountTime;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }
}
