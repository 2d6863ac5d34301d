/*
 * Holds a list of pay-way options, each a menuName and int id, and one BillItemDtoBean describing
 * a bill. The bill's int payWay shares a type with the option ids, but the class does not link
 * them. Both the list and the bill object are null until filled, so getBillItemDto can return
 * null.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OwnerAgreementChangeInitBean {

    private List<OwnerAgreementChangeInitBean.PayWayListBean> payWayList;
    private OwnerAgreementChangeInitBean.BillItemDtoBean billItemDto;

    public List<OwnerAgreementChangeInitBean.PayWayListBean> getPayWayList() {
        return payWayList;
    }

    public OwnerAgreementChangeInitBean.BillItemDtoBean getBillItemDto() {
        return billItemDto;
    }

    public static class PayWayListBean {

        private String menuName;
        private int id;

        public String getMenuName() {
            return menuName;
        }

        public int getId() {
            return id;
        }
    }

    public static class BillItemDtoBean {

        /**
         * payStatus, treatyId and id are ints and read 0 when unassigned, which cannot be told
         * apart from a real 0.
         */
        private int payStatus;
        private int treatyId;
        private int id;
        private String houseName;
        private String signTitle;
        private String payeeName;
        private String payeePhone;
        private String billAmount;
        /**
         * receivablesDate and payDate are longs that default to 0 when unset. billAmount and
         * paidAmount are strings, so comparing amounts needs a parse first.
         */
        private long receivablesDate;
        private long payDate;
        private String paidAmount;
        private int payWay;
        /**
         * itemResourceList holds plain strings and is null, not empty, when never assigned.
         */
        private List<String> itemResourceList;
        private String remarks;

        public int getPayStatus() {
            return payStatus;
        }

        public int getTreatyId() {
            return treatyId;
        }

        public int getId() {
            return id;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getSignTitle() {
            return signTitle;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeePhone() {
            return payeePhone;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public long getReceivablesDate() {
            return receivablesDate;
        }

        public long getPayDate() {
            return payDate;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public int getPayWay() {
            return payWay;
        }

        public List<String> getItemResourceList() {
            return itemResourceList;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
