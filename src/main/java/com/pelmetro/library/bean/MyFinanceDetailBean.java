/*
 * Groups one financing record into three parts plus an account balance. The first part is an
 * application-progress block with a product name, serial, annual rate and interest start and end
 * times. The second is a details block with an amount, product id, repayment method and repayment
 * date. The third is a list of repayment entries. Every nested bean is a plain mutable holder, and
 * nothing here computes totals or checks that the repayments match the details amount. Unlike
 * MyFinanceListBean, none of these classes implements Serializable.
 */
package com.pelmetro.library.bean;

import java.util.List;

/**
 * Until set, all object fields here are null and all numbers are 0. An unset repaymentList is
 * null, not an empty list.
 */
public class MyFinanceDetailBean  {
    private ApplicationProgressBOBean applicationProgressBO;
    private DetailsBOBean detailsBO;
    private double accountAmount;
    private List<RepaymentListBean> repaymentList;




    public ApplicationProgressBOBean getApplicationProgressBO() {
        return applicationProgressBO;
    }

    public void setApplicationProgressBO(ApplicationProgressBOBean applicationProgressBO) {
        this.applicationProgressBO = applicationProgressBO;
    }

    public DetailsBOBean getDetailsBO() {
        return detailsBO;
    }

    public void setDetailsBO(DetailsBOBean detailsBO) {
        this.detailsBO = detailsBO;
    }

    public double getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public List<RepaymentListBean> getRepaymentList() {
        return repaymentList;
    }

    public void setRepaymentList(List<RepaymentListBean> repaymentList) {
        this.repaymentList = repaymentList;
    }

    public static class ApplicationProgressBOBean {

        private String productSn;

        /**
         * Dates in this class are stored as longs, not Date objects, and the bean does no
         * conversion. The getter returns exactly what was stored, and an unset date reads as 0.
         */
        private long interestEndDate;
        private String name;
        private long interestBeginDate;
        /**
         * The bean neither scales nor validates loanYearRate; the getter returns the exact double
         * passed to the setter.
         */
        private double loanYearRate;

        public long getInterestEndDate() {
            return interestEndDate;
        }

        public void setInterestEndDate(long interestEndDate) {
            this.interestEndDate = interestEndDate;
        }

        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public double getLoanYearRate() {
            return loanYearRate;
        }

        public void setLoanYearRate(double loanYearRate) {
            this.loanYearRate = loanYearRate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getInterestBeginDate() {
            return interestBeginDate;
        }

        public void setInterestBeginDate(long interestBeginDate) {
            this.interestBeginDate = interestBeginDate;
        }
    }

    public static class DetailsBOBean {
        private double financingAmount;
        private int productId;
        private long underARepaymentDate;
        /**
         * repaymentMethods is an int code, and this class defines no meaning for its values.
         */
        private int repaymentMethods;

        public double getFinancingAmount() {
            return financingAmount;
        }

        public void setFinancingAmount(double financingAmount) {
            this.financingAmount = financingAmount;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public long getUnderARepaymentDate() {
            return underARepaymentDate;
        }

        public void setUnderARepaymentDate(long underARepaymentDate) {
            this.underARepaymentDate = underARepaymentDate;
        }

        public int getRepaymentMethods() {
            return repaymentMethods;
        }

        public void setRepaymentMethods(int repaymentMethods) {
            this.repaymentMethods = repaymentMethods;
        }
    }


    /**
     * One repayment row. repayDate and repaySort are declared after their accessors but behave
     * like the other fields. The bean never uses repaySort to order the list.
     */
    public static class RepaymentListBean {

        private String contactSn;
        /**
         * repayAmount and repayInterest are separate doubles that the bean never adds together. A
         * caller who wants a total must sum them and round the result for display.
         */
        private double repayAmount;
        private String statusCd;
        private String fundType;
        /**
         * id is an int, while contactSn, statusCd and fundType are Strings that start null.
         */
        private int id;
        private double repayInterest;

        public long getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(long repayDate) {
            this.repayDate = repayDate;
        }

        public int getRepaySort() {
            return repaySort;
        }

        public void setRepaySort(int repaySort) {
            this.repaySort = repaySort;
        }

        private long repayDate;
        private int repaySort;

        public String getContactSn() {
            return contactSn;
        }

        public void setContactSn(String contactSn) {
            this.contactSn = contactSn;
        }

        public double getRepayAmount() {
            return repayAmount;
        }

        public void setRepayAmount(double repayAmount) {
            this.repayAmount = repayAmount;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getRepayInterest() {
            return repayInterest;
        }

        public void setRepayInterest(double repayInterest) {
            this.repayInterest = repayInterest;
        }
    }








}
