/*
 * Groups billing data into four lists: periodic bills, fixed bills, other bills and promotions.
 * Each BillsBean covers one period and holds its own list of BillItemsBean entries, so items are
 * reached as getBills().get(i).getFmContractBillItemList(). OtherBillsBean and BillItemsBean share
 * most field names but not their types, so values cannot be copied between them without
 * converting. All classes only store and return values: nothing sums items into totals, checks
 * dates or maps status codes.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class BillCheckBean {

    /**
     * All four lists stay null until their setters run, so callers must tell a missing list from
     * an empty one.
     */
    private List<BillsBean> bills;
    /**
     * Typed List<?>, so its elements can be read only as Object and nothing but null can be added
     * through the getter; the setter accepts a list of any element type.
     */
    private List<?> fixedBills;
    private List<OtherBillsBean> otherBills;
    private List<PromotionsBean> promotions;

    /**
     * Returns the stored list itself, so edits through it change this bean.
     */
    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    public List<?> getFixedBills() {
        return fixedBills;
    }

    public void setFixedBills(List<?> fixedBills) {
        this.fixedBills = fixedBills;
    }

    public List<OtherBillsBean> getOtherBills() {
        return otherBills;
    }

    public void setOtherBills(List<OtherBillsBean> otherBills) {
        this.otherBills = otherBills;
    }

    public List<BillsBean> getBills() {
        return bills;
    }

    public void setBills(List<BillsBean> bills) {
        this.bills = bills;
    }

    /**
     * Static, so rows can be built alone. Here userId, housingId, roomId and projectId are int and
     * read 0 when unset, while in BillItemsBean the same names are Object and read null.
     */
    public static class OtherBillsBean {

        private int id;
        private int billId;
        private String title;
        private int tenantId;
        private int userId;
        /**
         * amountReceivable is a double while paidAmount is an Object, so comparing them needs a
         * type check and conversion first.
         */
        private double amountReceivable;
        private Object paidAmount;
        private Object receivablesDate;
        /**
         * receivablesStatus is a plain int with no allowed set checked here; unset it reads 0.
         */
        private int receivablesStatus;
        private Object remarks;
        private Object createDate;
        /**
         * An int flag whose values are not defined in this class.
         */
        private int sign;
        private Object payWay;
        /**
         * payWayDesc is a String while payWay is an Object, and setting one does not update the
         * other.
         */
        private String payWayDesc;
        private Object payDate;
        private Object payNo;
        /**
         * Object fields such as settlementWay, canDelete and operType accept any value, so each
         * reader must check what it got.
         */
        private Object settlementWay;


        private int receivablesWay;
        private Object canDelete;
        private Object operType;
        /**
         * name, phone and housingName are String here but Object in BillItemsBean.
         */
        private String name;
        private String phone;
        private int housingId;
        private String housingName;
        private int roomId;
        private int projectId;
        /**
         * Among the non-Object fields, only id, title, amountReceivable, receivablesStatus, sign
         * and tradeNo keep the same type in both row classes.
         */
        private String tradeNo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBillId() {
            return billId;
        }

        public void setBillId(int billId) {
            this.billId = billId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        /**
         * Returns Object; a caller wanting a number must check the runtime type, and gets null
         * when it was never set.
         */
        public Object getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(Object paidAmount) {
            this.paidAmount = paidAmount;
        }

        public Object getReceivablesDate() {
            return receivablesDate;
        }

        /**
         * Takes any object, so a date may be stored as a number, a String or null.
         */
        public void setReceivablesDate(Object receivablesDate) {
            this.receivablesDate = receivablesDate;
        }

        public int getReceivablesStatus() {
            return receivablesStatus;
        }

        public void setReceivablesStatus(int receivablesStatus) {
            this.receivablesStatus = receivablesStatus;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public Object getPayWay() {
            return payWay;
        }

        public void setPayWay(Object payWay) {
            this.payWay = payWay;
        }

        public String getPayWayDesc() {
            return payWayDesc;
        }

        public void setPayWayDesc(String payWayDesc) {
            this.payWayDesc = payWayDesc;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getPayNo() {
            return payNo;
        }

        public void setPayNo(Object payNo) {
            this.payNo = payNo;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getSettlementWay() {
            return settlementWay;
        }

        public void setSettlementWay(Object settlementWay) {
            this.settlementWay = settlementWay;
        }

        public int getReceivablesWay() {
            return receivablesWay;
        }

        /**
         * Any int is stored; 0 is also the value when never set, so reading 0 cannot tell an unset
         * field from an explicit 0.
         */
        public void setReceivablesWay(int receivablesWay) {
            this.receivablesWay = receivablesWay;
        }

        public Object getCanDelete() {
            return canDelete;
        }

        public void setCanDelete(Object canDelete) {
            this.canDelete = canDelete;
        }

        public Object getOperType() {
            return operType;
        }

        /**
         * Accepts any object without a check.
         */
        public void setOperType(Object operType) {
            this.operType = operType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getHousingId() {
            return housingId;
        }

        public void setHousingId(int housingId) {
            this.housingId = housingId;
        }

        public String getHousingName() {
            return housingName;
        }

        public void setHousingName(String housingName) {
            this.housingName = housingName;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }
    }

    /**
     * One billing period; its id and contractId are Object, so unlike periodsNum they read null
     * rather than 0 when unset.
     */
    public static class BillsBean {

        private Object id;
        /**
         * Stored separately, not summed from the items: with two items of amountReceivable 500.0
         * and 300.0 it still reads 0.0 until set to 800.0.
         */
        private double totalReceivable;
        private Object contractId;
        private int periodsNum;
        /**
         * The period and payment dates are long values stored as given; nothing checks that
         * periodsStartDate precedes periodsEndDate or that rentDate falls inside the period.
         */
        private long periodsStartDate;
        private long periodsEndDate;
        private long rentDate;
        private long latestPaymentDate;
        /**
         * A String here, while item rows carry an int receivablesStatus, so the two are compared
         * in different ways.
         */
        private String status;
        private long createDate;
        private long editDate;
        private List<BillItemsBean> fmContractBillItemList;

        public double getTotalReceivable() {
            return totalReceivable;
        }

        public void setTotalReceivable(double totalReceivable) {
            this.totalReceivable = totalReceivable;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public int getPeriodsNum() {
            return periodsNum;
        }

        public void setPeriodsNum(int periodsNum) {
            this.periodsNum = periodsNum;
        }

        public long getPeriodsStartDate() {
            return periodsStartDate;
        }

        public void setPeriodsStartDate(long periodsStartDate) {
            this.periodsStartDate = periodsStartDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
        }

        public long getRentDate() {
            return rentDate;
        }

        public void setRentDate(long rentDate) {
            this.rentDate = rentDate;
        }

        public long getLatestPaymentDate() {
            return latestPaymentDate;
        }

        public void setLatestPaymentDate(long latestPaymentDate) {
            this.latestPaymentDate = latestPaymentDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getEditDate() {
            return editDate;
        }

        public void setEditDate(long editDate) {
            this.editDate = editDate;
        }

        /**
         * Returns the item list object itself, or null if none was set.
         */
        public List<BillItemsBean> getFmContractBillItemList() {
            return fmContractBillItemList;
        }

        /**
         * Stores the caller's list by reference; later changes to it show through this period.
         */
        public void setFmContractBillItemList(List<BillItemsBean> fmContractBillItemList) {
            this.fmContractBillItemList = fmContractBillItemList;
        }

        /**
         * Static nested inside BillsBean, so items can be built on their own as new
         * BillCheckBean.BillsBean.BillItemsBean().
         */
        public static class BillItemsBean {
            /**
             * id  编号
             * billId  账单id
             * tenantId 租客id
             * amountReceivable 应付金额
             * paidAmount 已付金额
             * receivablesDate 实收日期
             * receivablesStatus  实收状态
             * createDate  创建时间
             * payWay  支付方式
             * payDate  支付日期
             * payNo  支付单号
             * remarks  备注
             * settlementWay  通佣费用 ： 0：否   1：是
             * receivablesWay  收款渠道
             */

            private int id;
            private Object billId;
            private String title;
            private Object tenantId;
            private Object userId;
            /**
             * amountReceivable is a double but paidAmount an int, so a payment of 12.5 would have
             * to be cut to 12 to fit, and any outstanding amount is a double-minus-int sum left to
             * the caller.
             */
            private double amountReceivable;
            private int paidAmount;
            private Object receivablesDate;
            private int receivablesStatus;
            private Object createDate;
            private int sign;
            private Object payWay;
            private Object payWayDesc;
            private Object payDate;
            private Object payNo;
            private Object remarks;
            /**
             * An int here but Object in OtherBillsBean; the comment above lists 0 and 1, yet any
             * int is accepted.
             */
            private int settlementWay;
            private Object receivablesWay;
            private Object canDelete;
            private Object operType;
            /**
             * name through projectId are Object here, so an unset one reads null and a set one can
             * be of any type.
             */
            private Object name;
            private Object phone;
            private Object housingId;
            private Object housingName;
            private Object roomId;
            private Object projectId;
            private String tradeNo;

            /**
             * Returns Object, not an int as in OtherBillsBean, so it needs a type check before
             * numeric use.
             */
            public Object getBillId() {
                return billId;
            }

            public void setBillId(Object billId) {
                this.billId = billId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getTenantId() {
                return tenantId;
            }

            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            /**
             * Reads 0 when never set, the same as a recorded zero payment.
             */
            public int getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(int paidAmount) {
                this.paidAmount = paidAmount;
            }

            public Object getReceivablesDate() {
                return receivablesDate;
            }

            public void setReceivablesDate(Object receivablesDate) {
                this.receivablesDate = receivablesDate;
            }

            /**
             * The one id field in this class that is an int, so it reads 0 rather than null when
             * unset.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }

            public void setReceivablesStatus(int receivablesStatus) {
                this.receivablesStatus = receivablesStatus;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public Object getPayWay() {
                return payWay;
            }

            public void setPayWay(Object payWay) {
                this.payWay = payWay;
            }

            /**
             * Object here though payWayDesc is a String in OtherBillsBean.
             */
            public Object getPayWayDesc() {
                return payWayDesc;
            }

            public void setPayWayDesc(Object payWayDesc) {
                this.payWayDesc = payWayDesc;
            }

            public Object getPayDate() {
                return payDate;
            }

            public void setPayDate(Object payDate) {
                this.payDate = payDate;
            }

            public Object getPayNo() {
                return payNo;
            }

            public void setPayNo(Object payNo) {
                this.payNo = payNo;
            }

            public Object getRemarks() {
                return remarks;
            }

            public void setRemarks(Object remarks) {
                this.remarks = remarks;
            }

            /**
             * Returns the stored int as is; values outside 0 and 1 pass through unchanged.
             */
            public int getSettlementWay() {
                return settlementWay;
            }

            public void setSettlementWay(int settlementWay) {
                this.settlementWay = settlementWay;
            }

            public Object getReceivablesWay() {
                return receivablesWay;
            }

            public void setReceivablesWay(Object receivablesWay) {
                this.receivablesWay = receivablesWay;
            }

            public Object getCanDelete() {
                return canDelete;
            }

            public void setCanDelete(Object canDelete) {
                this.canDelete = canDelete;
            }

            public Object getOperType() {
                return operType;
            }

            public void setOperType(Object operType) {
                this.operType = operType;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getHousingId() {
                return housingId;
            }

            public void setHousingId(Object housingId) {
                this.housingId = housingId;
            }

            public Object getHousingName() {
                return housingName;
            }

            public void setHousingName(Object housingName) {
                this.housingName = housingName;
            }

            public Object getRoomId() {
                return roomId;
            }

            public void setRoomId(Object roomId) {
                this.roomId = roomId;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            /**
             * A String in both row types, so it can be compared across them without conversion.
             */
            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }
        }
    }

    /**
     * One discount attached to the bill data; it keeps both String startTime/endTime and long
     * startDate/endDate, and nothing keeps each pair in step.
     */
    public static class PromotionsBean {
        private int id;
        private String description;
        private int signId;
        private String startTime;
        private String endTime;
        /**
         * discountMoney is an int and discountType an int code; nothing here applies the discount
         * to any bill amount.
         */
        private int discountMoney;
        /**
         * An int here but Object in BillsBean, so matching a promotion to a period needs
         * converting one side.
         */
        private int contractId;
        private int discountType;
        private String title;
        private long endDate;
        private long startDate;

        public long getStartDate() {
            return startDate;
        }

        /**
         * Stores the long as given; startTime is not updated to match.
         */
        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getSignId() {
            return signId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }

        public int getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(int discountMoney) {
            this.discountMoney = discountMoney;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Stores the text as given; nothing parses it or checks that it comes after startTime.
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getContractId() {
            return contractId;
        }

        /**
         * Any int is accepted, and 0 is also the unset value.
         */
        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Stores the text as given; an unset description reads null.
         */
        public void setDescription(String description) {
            this.description = description;
        }
    }
}
