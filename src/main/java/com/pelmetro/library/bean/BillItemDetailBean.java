/*
 * Holds the full detail of one bill item: status codes for the item, the contract and the
 * examination, dates kept as strings, the receivable and paid amounts as doubles, payer contact,
 * payment way, remarks, and three nested lists. The outer class and all three nested types
 * implement Serializable, so the bean can pass through Java serialization as a whole. Only the
 * remark entries have setters, and every other value is read through getters alone.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class BillItemDetailBean implements Serializable {

    /**
     * operType and receivablesStatus are strings, while itemStatus, contractStatus and
     * examineStatus are ints, so comparing the strings with int codes needs parsing first.
     */
    private String operType;
    private String receivablesStatus;
    private int contractId;
    private int itemStatus;
    private int contractStatus;
    private int examineStatus;
    private String meter;
    /**
     * An int, so an unset overdue reads 0 and cannot be told apart from an explicit zero.
     */
    private int overdue;
    private String payDate;
    private String startDate;
    private String endDate;
    /**
     * treatyPayee appears twice, as this text and as the int code further down, and nothing in
     * this class keeps the two in step.
     */
    private String treatyPayeeStr;
    private List<String> itemUrlList;
    private List<BillItemDetailBean.BillRemarksListBean> billRemarksList;
    /**
     * amountReceivable and paidAmount are both doubles, so subtracting them follows binary
     * rounding; for example, 100.1 - 100.0 gives 0.09999999999999432.
     */
    private double amountReceivable;
    private String houseName;
    private int itemType;
    private String name;
    private String phone;
    private String periodsStartDate;
    private String signName;
    private String periodsEndDate;
    private String rentDate;
    private double paidAmount;
    /**
     * payWayStr is the text beside the int payWay code below, and nothing in this class derives
     * one from the other.
     */
    private String payWayStr;
    private int payWay;
    private String remarks;
    private String payNo;
    private List<BillItemDetailBean.RelationItemListBean> relationItemList;
    private int itemId;
    private List<BillItemDetailBean.PayMethodListBean> payMethodList;
    private int treatyPayee;
    /**
     * A primitive boolean, so it reads false whenever no value was set.
     */
    private boolean itemAmountUpdate;

    public String getOperType() {
        return operType;
    }

    public String getReceivablesStatus() {
        return receivablesStatus;
    }

    public int getContractId() {
        return contractId;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getMeter() {
        return meter;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTreatyPayeeStr() {
        return treatyPayeeStr;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * state.
     */
    public List<String> getItemUrlList() {
        return itemUrlList;
    }

    public List<BillItemDetailBean.BillRemarksListBean> getBillRemarksList() {
        return billRemarksList;
    }

    public double getAmountReceivable() {
        return amountReceivable;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPeriodsStartDate() {
        return periodsStartDate;
    }

    public String getSignName() {
        return signName;
    }

    public String getPeriodsEndDate() {
        return periodsEndDate;
    }

    public String getRentDate() {
        return rentDate;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPayWayStr() {
        return payWayStr;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPayNo() {
        return payNo;
    }

    public List<BillItemDetailBean.RelationItemListBean> getRelationItemList() {
        return relationItemList;
    }

    public int getItemId() {
        return itemId;
    }

    public List<BillItemDetailBean.PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public int getTreatyPayee() {
        return treatyPayee;
    }

    public boolean isItemAmountUpdate() {
        return itemAmountUpdate;
    }

    public static class PayMethodListBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The only nested type with setters, so callers can edit a remark's id, text and time in
     * place, while operDel has a getter only.
     */
    public static class BillRemarksListBean implements Serializable {

        private int id;
        private int operDel;
        private String remarks;
        private String remarkTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOperDel() {
            return operDel;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarkTime() {
            return remarkTime;
        }

        public void setRemarkTime(String remarkTime) {
            this.remarkTime = remarkTime;
        }
    }

    /**
     * Unlike the outer bean, itemType and id here are strings, so matching a related item against
     * the int itemId or itemType needs a conversion.
     */
    public static class RelationItemListBean implements Serializable {

        private String periodsStartDate;
        private String periodsEndDate;
        private String signName;
        private double amountReceivable;
        private String itemType;
        private String id;

        public String getPeriodsStartDate() {
            return periodsStartDate;
        }

        public String getPeriodsEndDate() {
            return periodsEndDate;
        }

        public String getSignName() {
            return signName;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public String getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }
    }
}
