/*
 * Pairs a summary of financing totals with a list of individual financing requests. Every class
 * here implements Serializable, so the whole object can be serialized together. The summary holds
 * three doubles: financing amount, total due and total repaid. Each request holds its own amount,
 * period, rate, dates, product fields, status text, and two int fields for click type and
 * interest. Values pass through the setters and getters unchanged, and the summary is not derived
 * from the list, so the two can disagree unless the code that fills them keeps them in step.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * financingBO and financingRequestBOs are null until set. The list setter keeps the caller's
 * reference rather than a copy.
 */
public class MyFinanceListBean  implements Serializable {
    private FinancingBOBean financingBO;
    private List<FinancingRequestBOsBean> financingRequestBOs;

    public FinancingBOBean getFinancingBO() {
        return financingBO;
    }

    public void setFinancingBO(FinancingBOBean financingBO) {
        this.financingBO = financingBO;
    }

    public List<FinancingRequestBOsBean> getFinancingRequestBOs() {
        return financingRequestBOs;
    }

    public void setFinancingRequestBOs(List<FinancingRequestBOsBean> financingRequestBOs) {
        this.financingRequestBOs = financingRequestBOs;
    }

    public static class FinancingBOBean implements Serializable {

        private double financingAmount;
        /**
         * No relation between these three totals is enforced. For example, financingAmount 1000,
         * totalRepayments 400 and totalAmountDue 700 can all be stored together.
         */
        private double totalAmountDue;
        private double totalRepayments;

        public double getFinancingAmount() {
            return financingAmount;
        }

        public void setFinancingAmount(double financingAmount) {
            this.financingAmount = financingAmount;
        }

        public double getTotalAmountDue() {
            return totalAmountDue;
        }

        public void setTotalAmountDue(double totalAmountDue) {
            this.totalAmountDue = totalAmountDue;
        }

        public double getTotalRepayments() {
            return totalRepayments;
        }

        public void setTotalRepayments(double totalRepayments) {
            this.totalRepayments = totalRepayments;
        }
    }

    public static class FinancingRequestBOsBean implements Serializable{
        private String applicationProgress;
        /**
         * Every date in a request is a long returned exactly as stored, so an unset date reads as
         * 0.
         */
        private long dateOfApplication;
        private double financingAmount;
        /**
         * financingPeriod is an int, and this class defines no unit for it.
         */
        private int financingPeriod;
        private long interestBegindate;
        private long interestEnddate;
        private double loanYearRate;
        private String name;
        private long nextRepaymentDate;
        private int productId;
        private String productSn;

        /**
         * clickType and interest are declared after their accessors. Both are ints that start at
         * 0.
         */
        public int getClickType() {
            return clickType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }

        private int clickType;

        /**
         * interest is an int while financingAmount and loanYearRate are doubles. Java will not
         * implicitly narrow a double to an int, so a caller must cast any fractional value before
         * calling setInterest.
         */
        public int getInterest() {
            return interest;
        }

        public void setInterest(int interest) {
            this.interest = interest;
        }

        private int interest;
        /**
         * status and applicationProgress are separate Strings, and the bean does nothing to keep
         * them consistent.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApplicationProgress() {
            return applicationProgress;
        }

        public void setApplicationProgress(String applicationProgress) {
            this.applicationProgress = applicationProgress;
        }

        public long getDateOfApplication() {
            return dateOfApplication;
        }

        public void setDateOfApplication(long dateOfApplication) {
            this.dateOfApplication = dateOfApplication;
        }

        public double getFinancingAmount() {
            return financingAmount;
        }

        public void setFinancingAmount(double financingAmount) {
            this.financingAmount = financingAmount;
        }

        public int getFinancingPeriod() {
            return financingPeriod;
        }

        public void setFinancingPeriod(int financingPeriod) {
            this.financingPeriod = financingPeriod;
        }

        public long getInterestBegindate() {
            return interestBegindate;
        }

        public void setInterestBegindate(long interestBegindate) {
            this.interestBegindate = interestBegindate;
        }

        public long getInterestEnddate() {
            return interestEnddate;
        }

        public void setInterestEnddate(long interestEnddate) {
            this.interestEnddate = interestEnddate;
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

        public long getNextRepaymentDate() {
            return nextRepaymentDate;
        }

        public void setNextRepaymentDate(long nextRepaymentDate) {
            this.nextRepaymentDate = nextRepaymentDate;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }
    }
}
