/*
 * Defines a read-only loan record nested in an outer class with no fields of its own. Amounts,
 * rate, status id and dates are strings. None of these values is parsed or checked, so they reach
 * callers exactly as stored.
 */
package com.pelmetro.library.bean;

public class MLoanHistoryBean {

    public static class DataBean {

        private String contactId;
        private String loanAmount;
        private String statusId;
        private String loanInterestRate;
        /**
         * borrowPeriod is the only int field and reads 0 when unassigned. The class records no
         * unit for it.
         */
        private int borrowPeriod;
        private String installmentTypeStr;
        private String repayPlanDate;
        private String loanPurposeTitle;
        private String inputdate;
        private String makeLoanDate;

        public String getContactId() {
            return contactId;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getStatusId() {
            return statusId;
        }

        public String getLoanInterestRate() {
            return loanInterestRate;
        }

        public int getBorrowPeriod() {
            return borrowPeriod;
        }

        public String getInstallmentTypeStr() {
            return installmentTypeStr;
        }

        public String getRepayPlanDate() {
            return repayPlanDate;
        }

        public String getLoanPurposeTitle() {
            return loanPurposeTitle;
        }

        public String getInputdate() {
            return inputdate;
        }

        public String getMakeLoanDate() {
            return makeLoanDate;
        }
    }
}
