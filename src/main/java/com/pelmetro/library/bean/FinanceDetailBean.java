/*
 * Holds one finance detail record as plain mutable state, with no logic beyond getters and
 * setters. Identifiers, totals, flags and name and phone text sit on the outer object. The
 * contract, the single contract bill, the OverdraftBillBean list, the BillBean list and the
 * payment methods sit in nested static classes that the outer fields reference. Nothing is
 * validated or copied, so the list or nested object a setter receives is the same one its getter
 * later returns, and a change made through either reference is seen by every holder. No call order
 * is required; a field never set keeps its Java default of 0, false or null.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is static, so each can be built on its own, e.g. new
 * FinanceDetailBean.BillBean(), without an enclosing FinanceDetailBean. The List fields are typed
 * as the interface, so the list object assigned must itself be serializable, as
 * java.util.ArrayList is, for this object to serialize.
 */
public class FinanceDetailBean implements Serializable {


    /**
     * Kept apart from contract.housingId and never synchronized with it: after setHousingId(5),
     * getContract().getHousingId() still returns whatever was set on the ContractBean.
     */
    private int housingId;//房子id
    /**
     * Likewise independent of contract.projectId; being an int it reads 0 until set, with no null
     * to mark absence.
     */
    private int projectId;//小区id
    /**
     * Reads 0 until set; ContractBean has its own roomNumberId and roomNumber, and this field does
     * not update them.
     */
    private int roomId;//房间id
    /**
     * Stored exactly as given; nothing in this class sums bill items to derive it, so it can
     * differ from the amounts in bill, contractBill or overdraftBill unless the caller keeps them
     * in step.
     */
    private double amountReceivable;//总金额
    /**
     * Null until setContract is called, so code reading contract fields through getContract()
     * needs a null check first.
     */
    private ContractBean contract;
    /**
     * A single ContractBillBean rather than a list, unlike bill and overdraftBill; its items are
     * ContractBillBean.BillItemsBean, a different class from the items of the other two bill
     * types.
     */
    private ContractBillBean contractBill;//合同账单
    /**
     * These three Strings are held on the outer object; ContractBean carries its own name and
     * phone fields, which are separate storage and may hold different values.
     */
    private String houseName;
    private String rentName;
    private String rentPhone;
    /**
     * Independent of the periodsNum on ContractBillBean, BillBean and OverdraftBillBean; each
     * object keeps its own value and none is derived from another.
     */
    private int periodsNum;//期数
    /**
     * A primitive boolean, so an object that never had it set reads as false, the same as an
     * explicit false.
     */
    private boolean billAmountUpdate;//账单由现金变成期数
    /**
     * Null until set, not an empty list, so code iterating getOverdraftBill() must handle null as
     * well as an empty list.
     */
    private List<OverdraftBillBean> overdraftBill;//欠款账单
    /**
     * Elements are FinanceDetailBean.BillBean; the list is stored by reference, so adding to the
     * list returned by getBill() changes this object's bill list too.
     */
    private List<BillBean> bill;

    /**
     * Reads the itemAmountUpdate field declared further down; Java lets a method use a field
     * declared after it in the class body.
     */
    public boolean isItemAmountUpdate() {
        return itemAmountUpdate;
    }

    public void setItemAmountUpdate(boolean itemAmountUpdate) {
        this.itemAmountUpdate = itemAmountUpdate;
    }

    /**
     * Separate from billAmountUpdate; setting one leaves the other unchanged, so both can be true
     * at once.
     */
    private boolean itemAmountUpdate;//账单额度调整

    /**
     * Reads 0 until set, which matches neither listed state, so a check such as getIncomeStatus()
     * == 2 is false for an unset value.
     */
    private int incomeStatus;//进账状态: 1 已进账 2未进账
    /**
     * Held as a String, so compare codes with equals, e.g. "7".equals(getContractStatus()), which
     * returns false rather than throwing when the field is null; == on strings compares
     * references.
     */
    private String contractStatus;//合同状态 2.通过 4.提前退租 6.续租 7.退租
    /**
     * An int id whose unset value is 0; this class links it to nothing else, neither to
     * payMethodList entries nor to any other field.
     */
    private int treatyId;//资金用途id
    /**
     * Each entry pairs an int id with a display name; the list is null until set, and its order is
     * whatever the caller supplied.
     */
    private List<PayMethodListBean> payMethodList;//收款方式

    public int getIncomeStatus() {
        return incomeStatus;
    }

    public void setIncomeStatus(int incomeStatus) {
        this.incomeStatus = incomeStatus;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getTreatyId() {
        return treatyId;
    }

    public void setTreatyId(int treatyId) {
        this.treatyId = treatyId;
    }

    public List<PayMethodListBean> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<PayMethodListBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getRentName() {
        return rentName;
    }

    public void setRentName(String rentName) {
        this.rentName = rentName;
    }

    public String getRentPhone() {
        return rentPhone;
    }

    public void setRentPhone(String rentPhone) {
        this.rentPhone = rentPhone;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public double getAmountReceivable() {
        return amountReceivable;
    }

    public void setAmountReceivable(double amountReceivable) {
        this.amountReceivable = amountReceivable;
    }

    public ContractBillBean getContractBill() {
        return contractBill;
    }

    public void setContractBill(ContractBillBean contractBill) {
        this.contractBill = contractBill;
    }

    public int getPeriodsNum() {
        return periodsNum;
    }

    public void setPeriodsNum(int periodsNum) {
        this.periodsNum = periodsNum;
    }

    public boolean isBillAmountUpdate() {
        return billAmountUpdate;
    }

    public void setBillAmountUpdate(boolean billAmountUpdate) {
        this.billAmountUpdate = billAmountUpdate;
    }

    public List<OverdraftBillBean> getOverdraftBill() {
        return overdraftBill;
    }

    public void setOverdraftBill(List<OverdraftBillBean> overdraftBill) {
        this.overdraftBill = overdraftBill;
    }

    public List<BillBean> getBill() {
        return bill;
    }

    public void setBill(List<BillBean> bill) {
        this.bill = bill;
    }

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    /**
     * Like the other nested classes, this implements Serializable so that lists of it can be
     * serialized with this class.
     */
    public static class PayMethodListBean implements Serializable {
        /**
         * Reads 0 until set; nothing here stops two entries in payMethodList from carrying the
         * same id.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A flat set of contract fields with no nested objects; its time values such as startTime,
     * endTime and checkinTime are Strings, whereas the bill classes hold their dates as long, so
     * comparing the two needs conversion by the caller.
     */
    public static class ContractBean implements Serializable {


        private String addr;
        private int area;
        /**
         * billDeposit and billRent are double amounts that ContractBean stores as given; it
         * computes nothing from them.
         */
        private double billDeposit;
        private double billRent;
        private String checkinTime;
        private String community;
        private String confirmTime;
        private int contractType;
        private String createTime;
        private int depositPayType;
        private String editTime;
        private String endTime;
        /**
         * heatCosts and propCosts are Strings, not numbers like billRent, so any arithmetic on
         * them needs parsing first.
         */
        private String heatCosts;
        private String houseNumber;
        /**
         * Separate storage from the outer housingId and projectId; a caller that wants them equal
         * must copy the values explicitly.
         */
        private int housingId;
        private String housingName;
        private int id;
        private String idCard;
        /**
         * iouLoanId is an int and iouLoanUsedBill a double; both read 0 when unset, which cannot
         * be told apart from an explicit 0.
         */
        private int iouLoanId;
        private double iouLoanUsedBill;
        /**
         * isApartmentContract, isTenant, isUsePromotion, isUsedIouLoan and useCoupon are Strings
         * while isRefund and isReturnHouse are ints, so read each by its own type: equals for the
         * Strings, == for the ints.
         */
        private String isApartmentContract;
        private int isRefund;
        private int isReturnHouse;
        private String isTenant;
        private String isUsePromotion;
        private String isUsedIouLoan;
        private String landlordName;
        private int landlordUserId;
        private int lease;
        private String name;
        private int operatorUserId;
        private int payMethod;
        private String phone;
        private int projectId;
        /**
         * promotionBill and refundBill are doubles, while useCouponBill is an int and holds whole
         * numbers only.
         */
        private double promotionBill;
        private int promotionId;
        private String propCosts;
        private double refundBill;
        private int refundId;
        private int rentDateNum;
        private int rentPayType;
        private String roomNumber;
        private int roomNumberId;
        private String startTime;
        private String statusCd;
        private int tenantId;
        private String useCoupon;
        private int useCouponBill;
        private int userful;
        private int userId;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public double getBillDeposit() {
            return billDeposit;
        }

        public void setBillDeposit(double billDeposit) {
            this.billDeposit = billDeposit;
        }

        public double getBillRent() {
            return billRent;
        }

        public void setBillRent(double billRent) {
            this.billRent = billRent;
        }

        public String getCheckinTime() {
            return checkinTime;
        }

        public void setCheckinTime(String checkinTime) {
            this.checkinTime = checkinTime;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public int getContractType() {
            return contractType;
        }

        public void setContractType(int contractType) {
            this.contractType = contractType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDepositPayType() {
            return depositPayType;
        }

        public void setDepositPayType(int depositPayType) {
            this.depositPayType = depositPayType;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getHeatCosts() {
            return heatCosts;
        }

        public void setHeatCosts(String heatCosts) {
            this.heatCosts = heatCosts;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getIouLoanId() {
            return iouLoanId;
        }

        public void setIouLoanId(int iouLoanId) {
            this.iouLoanId = iouLoanId;
        }

        public double getIouLoanUsedBill() {
            return iouLoanUsedBill;
        }

        public void setIouLoanUsedBill(double iouLoanUsedBill) {
            this.iouLoanUsedBill = iouLoanUsedBill;
        }

        public String getIsApartmentContract() {
            return isApartmentContract;
        }

        public void setIsApartmentContract(String isApartmentContract) {
            this.isApartmentContract = isApartmentContract;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public int getIsReturnHouse() {
            return isReturnHouse;
        }

        public void setIsReturnHouse(int isReturnHouse) {
            this.isReturnHouse = isReturnHouse;
        }

        public String getIsTenant() {
            return isTenant;
        }

        public void setIsTenant(String isTenant) {
            this.isTenant = isTenant;
        }

        public String getIsUsePromotion() {
            return isUsePromotion;
        }

        public void setIsUsePromotion(String isUsePromotion) {
            this.isUsePromotion = isUsePromotion;
        }

        public String getIsUsedIouLoan() {
            return isUsedIouLoan;
        }

        public void setIsUsedIouLoan(String isUsedIouLoan) {
            this.isUsedIouLoan = isUsedIouLoan;
        }

        public String getLandlordName() {
            return landlordName;
        }

        public void setLandlordName(String landlordName) {
            this.landlordName = landlordName;
        }

        public int getLandlordUserId() {
            return landlordUserId;
        }

        public void setLandlordUserId(int landlordUserId) {
            this.landlordUserId = landlordUserId;
        }

        public int getLease() {
            return lease;
        }

        public void setLease(int lease) {
            this.lease = lease;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOperatorUserId() {
            return operatorUserId;
        }

        public void setOperatorUserId(int operatorUserId) {
            this.operatorUserId = operatorUserId;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public double getPromotionBill() {
            return promotionBill;
        }

        public void setPromotionBill(double promotionBill) {
            this.promotionBill = promotionBill;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public String getPropCosts() {
            return propCosts;
        }

        public void setPropCosts(String propCosts) {
            this.propCosts = propCosts;
        }

        public double getRefundBill() {
            return refundBill;
        }

        public void setRefundBill(double refundBill) {
            this.refundBill = refundBill;
        }

        public int getRefundId() {
            return refundId;
        }

        public void setRefundId(int refundId) {
            this.refundId = refundId;
        }

        public int getRentDateNum() {
            return rentDateNum;
        }

        public void setRentDateNum(int rentDateNum) {
            this.rentDateNum = rentDateNum;
        }

        public int getRentPayType() {
            return rentPayType;
        }

        public void setRentPayType(int rentPayType) {
            this.rentPayType = rentPayType;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public int getRoomNumberId() {
            return roomNumberId;
        }

        public void setRoomNumberId(int roomNumberId) {
            this.roomNumberId = roomNumberId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStatusCd() {
            return statusCd;
        }

        public void setStatusCd(String statusCd) {
            this.statusCd = statusCd;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public String getUseCoupon() {
            return useCoupon;
        }

        public void setUseCoupon(String useCoupon) {
            this.useCoupon = useCoupon;
        }

        public int getUseCouponBill() {
            return useCouponBill;
        }

        public void setUseCouponBill(int useCouponBill) {
            this.useCouponBill = useCouponBill;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserful() {
            return userful;
        }

        public void setUserful(int userful) {
            this.userful = userful;
        }
    }

    /**
     * One bill period with its own item list; its BillItemsBean carries payDate and payWay, which
     * the items of ContractBillBean and OverdraftBillBean lack, so the three item classes cannot
     * stand in for one another.
     */
    public static class BillBean implements Serializable {

        private int contractId;
        /**
         * createDate, editDate and the period and rent dates are long values of the same type as
         * payDate in the items; each reads 0 until set.
         */
        private long createDate;
        private long editDate;
        private int id;
        /**
         * label exists here and on OverdraftBillBean but not on ContractBillBean.
         */
        private String label;
        private long latestPaymentDate;
        private long periodsEndDate;
        /**
         * Per-bill period number, stored apart from the outer periodsNum.
         */
        private int periodsNum;
        private long periodsStartDate;
        private long rentDate;
        /**
         * Compare with equals, e.g. "S".equals(getStatus()), which gives false for null instead of
         * throwing.
         */
        private String status;//账单应收状态:O 未收款  S 已收款
        /**
         * The unqualified BillItemsBean here resolves to BillBean.BillItemsBean, this type's own
         * member class, not to the same-named classes inside ContractBillBean or
         * OverdraftBillBean.
         */
        private List<BillItemsBean> billItems;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public long getLatestPaymentDate() {
            return latestPaymentDate;
        }

        public void setLatestPaymentDate(long latestPaymentDate) {
            this.latestPaymentDate = latestPaymentDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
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

        public long getRentDate() {
            return rentDate;
        }

        public void setRentDate(long rentDate) {
            this.rentDate = rentDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<BillItemsBean> getBillItems() {
            return billItems;
        }

        public void setBillItems(List<BillItemsBean> billItems) {
            this.billItems = billItems;
        }

        /**
         * Shares field names with the other two item classes where they overlap, but it is a
         * distinct type, so moving data between them means assigning field by field.
         */
        public static class BillItemsBean implements Serializable {

            /**
             * Set independently of paidAmount; nothing in this class stops paidAmount from
             * exceeding it or from being negative.
             */
            private double amountReceivable;//账单金额
            private int billId;
            private long createDate;
            private int id;//账单id
            private double paidAmount;//已缴金额
            /**
             * An unset value is 0, which as milliseconds is the epoch start; the class does not
             * tell it apart from a real time.
             */
            private long payDate;//缴费时间,毫秒值
            /**
             * payWay and settlementWay are separate int fields; neither is derived from the other,
             * and both read 0 until set.
             */
            private int payWay;
            private int receivablesStatus;
            private int settlementWay;
            /**
             * An int that reads 0 until set; a field of this name exists in all three item
             * classes.
             */
            private int sign;
            private String title;//账单科目名称
            /**
             * Kept as a String, so leading zeros and non-digit characters in the number are
             * preserved exactly.
             */
            private String tradeNo;//交易流水号

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getBillId() {
                return billId;
            }

            public void setBillId(int billId) {
                this.billId = billId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(double paidAmount) {
                this.paidAmount = paidAmount;
            }

            public long getPayDate() {
                return payDate;
            }

            public void setPayDate(long payDate) {
                this.payDate = payDate;
            }

            public int getPayWay() {
                return payWay;
            }

            public void setPayWay(int payWay) {
                this.payWay = payWay;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }

            public void setReceivablesStatus(int receivablesStatus) {
                this.receivablesStatus = receivablesStatus;
            }

            public int getSettlementWay() {
                return settlementWay;
            }

            public void setSettlementWay(int settlementWay) {
                this.settlementWay = settlementWay;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }
        }
    }

    /**
     * Has the same bill-level fields as BillBean minus label; its items are
     * ContractBillBean.BillItemsBean, which adds the isfalse flag and lacks payDate and payWay.
     */
    public static class ContractBillBean implements Serializable {

        private int contractId;
        private long createDate;
        private long editDate;
        private int id;
        private long latestPaymentDate;
        private long periodsEndDate;
        private int periodsNum;
        private long periodsStartDate;
        private long rentDate;
        /**
         * No codes are noted for this field; it is separate from BillBean.status, so compare it
         * with equals on its own terms.
         */
        private String status;
        /**
         * Resolves to ContractBillBean.BillItemsBean, the member class declared inside this type.
         */
        private List<BillItemsBean> billItems;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getLatestPaymentDate() {
            return latestPaymentDate;
        }

        public void setLatestPaymentDate(long latestPaymentDate) {
            this.latestPaymentDate = latestPaymentDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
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

        public long getRentDate() {
            return rentDate;
        }

        public void setRentDate(long rentDate) {
            this.rentDate = rentDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<BillItemsBean> getBillItems() {
            return billItems;
        }

        public void setBillItems(List<BillItemsBean> billItems) {
            this.billItems = billItems;
        }

        public static class BillItemsBean implements Serializable {

            private double amountReceivable;
            private int billId;
            private long createDate;
            private int id;
            private double paidAmount;
            /**
             * Zero, the default, is not among the listed codes, so an item never given a status
             * reads as none of them, and a switch over these codes falls to its default branch.
             */
            private int receivablesStatus;//1未支付  2已支付  3未申请退款 4申请退款中 5完成退款 6拒绝退款

            /**
             * A per-item boolean that starts false; because items are shared through the billItems
             * list, toggling it on one reference changes the item every holder sees.
             */
            private boolean isfalse;

            public boolean isfalse() {
                return isfalse;
            }

            public void setIsfalse(boolean isfalse) {
                this.isfalse = isfalse;
            }

            /**
             * Reads 0 until set, which is outside the two listed codes.
             */
            private int settlementWay;//收款方式：1门锁 2管家
            private int sign;
            private String title;//账单名称
            private String tradeNo;//交易流水号

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getBillId() {
                return billId;
            }

            public void setBillId(int billId) {
                this.billId = billId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(double paidAmount) {
                this.paidAmount = paidAmount;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }

            public void setReceivablesStatus(int receivablesStatus) {
                this.receivablesStatus = receivablesStatus;
            }

            public int getSettlementWay() {
                return settlementWay;
            }

            public void setSettlementWay(int settlementWay) {
                this.settlementWay = settlementWay;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }
        }
    }

    /**
     * Carries BillBean's bill-level fields plus isRewenBill, totalReceivable and the isselect
     * flag; its items are OverdraftBillBean.BillItemsBean, which has isfalse but no settlementWay,
     * payDate or payWay.
     */
    public static class OverdraftBillBean implements Serializable {

        private int contractId;
        private long createDate;
        private long editDate;
        private int id;
        /**
         * An int that reads 0 until set; this class defines no codes for it.
         */
        private int isRewenBill;
        private long latestPaymentDate;
        private long periodsEndDate;
        private int periodsNum;
        private long periodsStartDate;
        private long rentDate;
        private String status;
        /**
         * Stored, not computed: the sum of amountReceivable over billItems is left to callers and
         * may differ from this value.
         */
        private double totalReceivable;
        private List<BillItemsBean> billItems;
        /**
         * The flag lives on the bill object itself, so it travels with the element in the
         * overdraftBill list, and since it is not transient, Java serialization keeps it along
         * with the other fields.
         */
        private boolean isselect;//是不是选中

        public double getTotalReceivable() {
            return totalReceivable;
        }

        public void setTotalReceivable(double totalReceivable) {
            this.totalReceivable = totalReceivable;
        }

        /**
         * Its position between accessors does not affect use; it shares only its name with
         * BillBean.label.
         */
        private String label;

        public int getIsRewenBill() {
            return isRewenBill;
        }

        public void setIsRewenBill(int isRewenBill) {
            this.isRewenBill = isRewenBill;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getLatestPaymentDate() {
            return latestPaymentDate;
        }

        public void setLatestPaymentDate(long latestPaymentDate) {
            this.latestPaymentDate = latestPaymentDate;
        }

        public long getPeriodsEndDate() {
            return periodsEndDate;
        }

        public void setPeriodsEndDate(long periodsEndDate) {
            this.periodsEndDate = periodsEndDate;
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

        public long getRentDate() {
            return rentDate;
        }

        public void setRentDate(long rentDate) {
            this.rentDate = rentDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<BillItemsBean> getBillItems() {
            return billItems;
        }

        public void setBillItems(List<BillItemsBean> billItems) {
            this.billItems = billItems;
        }

        /**
         * Lacks the settlementWay, payDate and payWay found in BillBean's items; the fields it
         * does have use the same names and types as theirs.
         */
        public static class BillItemsBean implements Serializable {

            /**
             * As in the other item classes, amountReceivable and paidAmount are independent
             * doubles, each 0.0 until set.
             */
            private double amountReceivable;
            private int billId;
            private long createDate;
            private int id;
            private double paidAmount;
            private int receivablesStatus;
            private int sign;
            private String title;
            private String tradeNo;
            /**
             * Same name as ContractBillBean.BillItemsBean.isfalse but a separate field on a
             * separate class, so setting it here does not affect contract bill items.
             */
            private boolean isfalse;

            public boolean isfalse() {
                return isfalse;
            }

            public void setIsfalse(boolean isfalse) {
                this.isfalse = isfalse;
            }

            public double getAmountReceivable() {
                return amountReceivable;
            }

            public void setAmountReceivable(double amountReceivable) {
                this.amountReceivable = amountReceivable;
            }

            public int getBillId() {
                return billId;
            }

            public void setBillId(int billId) {
                this.billId = billId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPaidAmount() {
                return paidAmount;
            }

            public void setPaidAmount(double paidAmount) {
                this.paidAmount = paidAmount;
            }

            public int getReceivablesStatus() {
                return receivablesStatus;
            }

            public void setReceivablesStatus(int receivablesStatus) {
                this.receivablesStatus = receivablesStatus;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }
        }
    }
}
