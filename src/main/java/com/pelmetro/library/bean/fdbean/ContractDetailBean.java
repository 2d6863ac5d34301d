/*
 * Splits contracts into two groups, disContractInfo and cenContractInfo, each wrapping a list of
 * the same ResultListBean row type. Because both groups share one row type, code that renders or
 * sorts a row works for either group unchanged. Nothing here assigns fields, so either group, or
 * the list inside it, may be null when absent.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class ContractDetailBean {

    private ContractDetailBean.DisContractInfoBean disContractInfo;
    private ContractDetailBean.CenContractInfoBean cenContractInfo;

    public ContractDetailBean.DisContractInfoBean getDisContractInfo() {
        return disContractInfo;
    }

    public ContractDetailBean.CenContractInfoBean getCenContractInfo() {
        return cenContractInfo;
    }

    public static class ResultListBean {

        private int status;
        private String contractNo;
        /**
         * startDate, endDate and checkinDate are longs whose unit this class does not fix; nothing
         * here checks that start comes before end.
         */
        private long startDate;
        private long endDate;
        private long checkinDate;
        private String userName;
        private String phone;
        /**
         * billRent and billDeposit are separate doubles, and no code here relates one to the
         * other.
         */
        private double billRent;
        private double billDeposit;
        private String contractId;

        public int getStatus() {
            return status;
        }

        public String getContractNo() {
            return contractNo;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public long getCheckinDate() {
            return checkinDate;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public double getBillRent() {
            return billRent;
        }

        public double getBillDeposit() {
            return billDeposit;
        }

        public String getContractId() {
            return contractId;
        }
    }

    public static class CenContractInfoBean {

        private List<ContractDetailBean.ResultListBean> resultList;

        public List<ContractDetailBean.ResultListBean> getResultList() {
            return resultList;
        }
    }

    public static class DisContractInfoBean {

        private List<ContractDetailBean.ResultListBean> resultList;

        public List<ContractDetailBean.ResultListBean> getResultList() {
            return resultList;
        }
    }
}
