/*
 * Holds one lease's summary: tenant, house and ids, rent, status text, a repayment bill, a list of
 * labels and a list of buttons. Every field is private with a getter only, so values come in by
 * direct field filling. Getters return the stored objects and lists as they are.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class FmLeaseManageBean {

    private String tenantPhone;
    private int contractId;
    /**
     * Labels keep the order the list was filled in. order is only a stored int and nothing here
     * sorts by it, so a caller wanting that order must sort first.
     */
    private List<FmLeaseManageBean.LabelBean> label;
    private int projectId;
    private int houseId;
    private int roomId;
    private String community;
    private String houseNumber;
    private int isUsedIouLoan;
    private int contractType;
    private String tenantName;
    private double rentBill;
    /**
     * repaymentBill is null when the source has no bill object, so reading rentDate needs a null
     * check on getRepaymentBill first.
     */
    private FmLeaseManageBean.RepaymentBillBean repaymentBill;
    private String signName;
    private String payMethodDesc;
    /**
     * status is text, while contractType and isUsedIouLoan are ints that read 0 when absent.
     */
    private String status;
    /**
     * checkContractId is separate from contractId; both are plain ints and neither is derived from
     * the other here.
     */
    private int checkContractId;
    private List<FmLeaseManageBean.ButtonListBean> buttonList;

    public String getTenantPhone() {
        return tenantPhone;
    }

    public int getContractId() {
        return contractId;
    }

    public List<FmLeaseManageBean.LabelBean> getLabel() {
        return label;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getHouseId() {
        return houseId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getCommunity() {
        return community;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public int getIsUsedIouLoan() {
        return isUsedIouLoan;
    }

    public int getContractType() {
        return contractType;
    }

    public String getTenantName() {
        return tenantName;
    }

    public double getRentBill() {
        return rentBill;
    }

    public FmLeaseManageBean.RepaymentBillBean getRepaymentBill() {
        return repaymentBill;
    }

    public String getSignName() {
        return signName;
    }

    public String getPayMethodDesc() {
        return payMethodDesc;
    }

    public String getStatus() {
        return status;
    }

    public int getCheckContractId() {
        return checkContractId;
    }

    public List<FmLeaseManageBean.ButtonListBean> getButtonList() {
        return buttonList;
    }

    public static class LabelBean {

        private String key;
        private int order;
        private String text;

        public String getKey() {
            return key;
        }

        public int getOrder() {
            return order;
        }

        public String getText() {
            return text;
        }
    }

    public static class RepaymentBillBean {

        private String rentDate;

        public String getRentDate() {
            return rentDate;
        }
    }

    public static class ButtonListBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
