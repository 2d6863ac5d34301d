/*
 * Holds a loan record as plain mutable data. It has a ContractBean with the contract's amounts,
 * rates, dates and status, a status string for the whole record, and a list of RepayListBean rows
 * that each carry a period number, due and actual dates and that row's amounts. No method computes
 * anything: each setter writes one field and each getter reads it back, so calls can come in any
 * order. The outer class and both nested classes implement Serializable, which lets a filled
 * instance travel through Java serialization as one object graph.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so contract, status and repayList all stay null
 * until their setters run. Readers must therefore handle a null contract and a null list, not just
 * an empty one.
 */
public class MLoanInitBean implements Serializable {

    private ContractBean contract;
    private String status;
    private List<RepayListBean> repayList;

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list object itself, so a caller that adds or removes rows changes what
     * this bean holds.
     */
    public List<RepayListBean> getRepayList() {
        return repayList;
    }

    /**
     * Keeps the caller's list reference rather than a copy. For Java serialization to succeed, the
     * list implementation and every element in it must be serializable; RepayListBean is.
     */
    public void setRepayList(List<RepayListBean> repayList) {
        this.repayList = repayList;
    }

    /**
     * One repayment row. Being a static nested class, it can be created without an outer
     * MLoanInitBean, as new MLoanInitBean.RepayListBean().
     */
    public static class RepayListBean implements Serializable {

        private int id;
        private String contactid;
        private int period;
        /**
         * Dates are held as long values and default to 0, so a row whose setter was never called
         * reads 0 rather than null and cannot be told apart from an explicit 0.
         */
        private long repayDate;
        private long repayActualDate;
        private double principal;
        private double interest;
        private String statusId;
        /**
         * The row's interest rate is a double, while overdueBillInterestRate below is a String, so
         * comparing or combining the two needs a parse step first.
         */
        private double interestrate;
        private double overdueBillInterest;
        private String overdueBillInterestRate;
        private long inputDate;
        private String repayType;
        private String repayNo;
        private String statusDesc;
        private double balanceDeduction;
        /**
         * npayclientID and npayaccount are ints, unlike the String contactid above, and their
         * getters return 0 when unset.
         */
        private int npayclientID;
        private int npayaccount;
        private double repayAmount;

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public double getBalanceDeduction() {
            return balanceDeduction;
        }

        public void setBalanceDeduction(double balanceDeduction) {
            this.balanceDeduction = balanceDeduction;
        }

        /**
         * Overload of setPrincipal(double) that writes the same double field after widening. For
         * an argument such as setPrincipal(1200), Java picks this long version as the more
         * specific one and stores 1200.0, while setPrincipal(1200.5) goes to the double version.
         */
        public void setPrincipal(long principal) {
            this.principal = principal;
        }

        public String getOverdueBillInterestRate() {
            return overdueBillInterestRate;
        }

        public void setOverdueBillInterestRate(String overdueBillInterestRate) {
            this.overdueBillInterestRate = overdueBillInterestRate;
        }

        public long getRepayActualDate() {
            return repayActualDate;
        }

        public void setRepayActualDate(long repayActualDate) {
            this.repayActualDate = repayActualDate;
        }

        public String getRepayType() {
            return repayType;
        }

        public void setRepayType(String repayType) {
            this.repayType = repayType;
        }

        public String getContactid() {
            return contactid;
        }

        public void setContactid(String contactid) {
            this.contactid = contactid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getInputDate() {
            return inputDate;
        }

        public void setInputDate(long inputDate) {
            this.inputDate = inputDate;
        }

        public double getInterest() {
            return interest;
        }

        public void setInterest(double interest) {
            this.interest = interest;
        }

        public double getInterestrate() {
            return interestrate;
        }

        public void setInterestrate(double interestrate) {
            this.interestrate = interestrate;
        }

        public int getNpayaccount() {
            return npayaccount;
        }

        public void setNpayaccount(int npayaccount) {
            this.npayaccount = npayaccount;
        }

        public int getNpayclientID() {
            return npayclientID;
        }

        public void setNpayclientID(int npayclientID) {
            this.npayclientID = npayclientID;
        }

        public double getOverdueBillInterest() {
            return overdueBillInterest;
        }

        public void setOverdueBillInterest(double overdueBillInterest) {
            this.overdueBillInterest = overdueBillInterest;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        /**
         * Returns the principal as a double, whichever setPrincipal overload wrote it.
         */
        public double getPrincipal() {
            return principal;
        }

        public void setPrincipal(double principal) {
            this.principal = principal;
        }

        public double getRepayAmount() {
            return repayAmount;
        }

        public void setRepayAmount(double repayAmount) {
            this.repayAmount = repayAmount;
        }

        public long getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(long repayDate) {
            this.repayDate = repayDate;
        }

        public String getRepayNo() {
            return repayNo;
        }

        public void setRepayNo(String repayNo) {
            this.repayNo = repayNo;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }
    }

    /**
     * Contract terms for the loan. It is static, so it can be built on its own as new
     * MLoanInitBean.ContractBean().
     */
    public static class ContractBean implements Serializable {

        private int id;
        private int clientId;
        private String contactId;
        private long inputdate;
        /**
         * The loan amount is kept as a String while loanInterest further down is a double, so
         * arithmetic across them needs the amount parsed first; an unset amount is null.
         */
        private String loanAmount;
        private int loanPurposeId;
        private String loanPurposeTitle;
        private String loanReson;
        private long loanBeginDate;
        private long loanEndDate;
        private String loanInterestRate;
        /**
         * installmentType and installmentTypeStr are separate fields with separate setters.
         * Nothing here keeps the number and the text in step, so both have to be set.
         */
        private int installmentType;
        private String installmentTypeStr;
        private int borrowPeriod;
        private int repayPlan;
        private long confirmDate;
        private long makeLoanDate;
        private String statusId;
        private double loanInterest;
        /**
         * Unlike the long date fields above, repayPlanDate is a String, and this class fixes no
         * format for it.
         */
        private String repayPlanDate;

        public double getLoanInterest() {
            return loanInterest;
        }

        public void setLoanInterest(double loanInterest) {
            this.loanInterest = loanInterest;
        }

        public String getRepayPlanDate() {
            return repayPlanDate;
        }

        public void setRepayPlanDate(String repayPlanDate) {
            this.repayPlanDate = repayPlanDate;
        }

        public long getMakeLoanDate() {
            return makeLoanDate;
        }

        public void setMakeLoanDate(long makeLoanDate) {
            this.makeLoanDate = makeLoanDate;
        }

        public String getInstallmentTypeStr() {
            return installmentTypeStr;
        }

        public void setInstallmentTypeStr(String installmentTypeStr) {
            this.installmentTypeStr = installmentTypeStr;
        }

        public int getBorrowPeriod() {
            return borrowPeriod;
        }

        public void setBorrowPeriod(int borrowPeriod) {
            this.borrowPeriod = borrowPeriod;
        }

        public int getClientId() {
            return clientId;
        }

        public void setClientId(int clientId) {
            this.clientId = clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        /**
         * Declared after its accessors, which Java allows because method bodies can refer to
         * fields declared anywhere in the class. Like the other object fields, it starts as null.
         */
        private String clientName;

        public long getConfirmDate() {
            return confirmDate;
        }

        public void setConfirmDate(long confirmDate) {
            this.confirmDate = confirmDate;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getInputdate() {
            return inputdate;
        }

        public void setInputdate(long inputdate) {
            this.inputdate = inputdate;
        }

        public int getInstallmentType() {
            return installmentType;
        }

        public void setInstallmentType(int installmentType) {
            this.installmentType = installmentType;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public long getLoanBeginDate() {
            return loanBeginDate;
        }

        public void setLoanBeginDate(long loanBeginDate) {
            this.loanBeginDate = loanBeginDate;
        }

        public long getLoanEndDate() {
            return loanEndDate;
        }

        public void setLoanEndDate(long loanEndDate) {
            this.loanEndDate = loanEndDate;
        }

        public String getLoanInterestRate() {
            return loanInterestRate;
        }

        public void setLoanInterestRate(String loanInterestRate) {
            this.loanInterestRate = loanInterestRate;
        }

        public int getLoanPurposeId() {
            return loanPurposeId;
        }

        public void setLoanPurposeId(int loanPurposeId) {
            this.loanPurposeId = loanPurposeId;
        }

        public String getLoanPurposeTitle() {
            return loanPurposeTitle;
        }

        public void setLoanPurposeTitle(String loanPurposeTitle) {
            this.loanPurposeTitle = loanPurposeTitle;
        }

        public String getLoanReson() {
            return loanReson;
        }

        public void setLoanReson(String loanReson) {
            this.loanReson = loanReson;
        }

        public int getRepayPlan() {
            return repayPlan;
        }

        public void setRepayPlan(int repayPlan) {
            this.repayPlan = repayPlan;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }
    }
}
